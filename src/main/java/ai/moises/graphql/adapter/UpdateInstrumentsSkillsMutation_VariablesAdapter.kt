package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateInstrumentsSkillsMutation
import ai.moises.graphql.type.adapter.UserInstrumentsInput_InputAdapter

import eb.a_2
import eb.b_2
import eb.q_2

import ib.e_2
import ib.f_2

object UpdateInstrumentsSkillsMutation_VariablesAdapter : a_2<UpdateInstrumentsSkillsMutation> {
  /**
   * Reading always throws; this adapter only writes the instrumentsSkills variable and never
   * parses a response into it.
   */
  override fun b(reader: e_2, customScalarAdapters: q_2): UpdateInstrumentsSkillsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun a(
    writer: f_2,
    customScalarAdapters: q_2,
    value: UpdateInstrumentsSkillsMutation,
  ) {
    writer.R0("instrumentsSkills")
    b_2.a(b_2.d(UserInstrumentsInput_InputAdapter, false, 1)).e(writer, customScalarAdapters,
        value.instrumentsSkills)
  }
}
