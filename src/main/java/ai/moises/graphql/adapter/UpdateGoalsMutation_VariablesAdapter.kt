package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateGoalsMutation

import eb.a_2
import eb.b_2
import eb.q_2

import ib.e_2
import ib.f_2

object UpdateGoalsMutation_VariablesAdapter : a_2<UpdateGoalsMutation> {
  /**
   * Reading always throws; this adapter only writes the goals variable and never parses it.
   */
  override fun b(reader: e_2, customScalarAdapters: q_2): UpdateGoalsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun a(
    writer: f_2,
    customScalarAdapters: q_2,
    value: UpdateGoalsMutation,
  ) {
    writer.R0("goals")
    b_2.a(b_2.a).e(writer, customScalarAdapters, value.goals)
  }
}
