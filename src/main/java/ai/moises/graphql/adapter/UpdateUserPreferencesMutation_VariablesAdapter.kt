package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateUserPreferencesMutation
import ai.moises.graphql.type.adapter.UserPrefInput_InputAdapter

import eb.a_2
import eb.b_2
import eb.q_2

import ib.e_2
import ib.f_2

object UpdateUserPreferencesMutation_VariablesAdapter : a_2<UpdateUserPreferencesMutation> {
  /**
   * Reading always throws; this adapter only serializes the preferences variable and is never used
   * to parse a response.
   */
  override fun b(reader: e_2, customScalarAdapters: q_2): UpdateUserPreferencesMutation =
      throw IllegalStateException("Input type used in output position")

  override fun a(
    writer: f_2,
    customScalarAdapters: q_2,
    value: UpdateUserPreferencesMutation,
  ) {
    writer.R0("preferences")
    b_2.d(UserPrefInput_InputAdapter, false, 1).a(writer, customScalarAdapters,
        value.preferences)
  }
}
