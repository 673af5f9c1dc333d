package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateInstrumentsSkillsMutation

import eb.a_2
import eb.q_2

import ib.e_2
import ib.f_2

import wg.b_2

object UpdateInstrumentsSkillsMutation_ResponseAdapter {
  /**
   * Top-level result; its single field is required, unlike the nested fields below.
   */
  object Data : a_2<UpdateInstrumentsSkillsMutation.Data> {
    private val RESPONSE_NAMES = b_2.F("updateUser")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateInstrumentsSkillsMutation.Data
    ) {
      writer.R0("updateUser")
      eb.b_2.d(UpdateUser, false, 1).a(writer, customScalarAdapters, value.updateUser)
    }

    /**
     * Branches are chosen by position in RESPONSE_NAMES; any other result ends the loop.
     */
    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateInstrumentsSkillsMutation.Data {
      var updateUser: UpdateInstrumentsSkillsMutation.UpdateUser? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> updateUser = eb.b_2.d(UpdateUser, false, 1).b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if no updateUser value was set before the loop ended.
      return UpdateInstrumentsSkillsMutation.Data(
        updateUser = updateUser!!,
      )
    }
  }

  object UpdateUser : a_2<UpdateInstrumentsSkillsMutation.UpdateUser> {
    private val RESPONSE_NAMES = b_2.F("instruments")

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateInstrumentsSkillsMutation.UpdateUser
    ) {
      writer.R0("instruments")
      eb.b_2.b(eb.b_2.a(eb.b_2.b(eb.b_2.d(Instrument, false, 1)))).a(writer, customScalarAdapters,
          value.instruments)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateInstrumentsSkillsMutation.UpdateUser {
      var instruments: List<UpdateInstrumentsSkillsMutation.Instrument?>? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> instruments = eb.b_2.b(eb.b_2.a(eb.b_2.b(eb.b_2.d(Instrument, false, 1)))).b(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike updateUser above, instruments is passed on unchecked, so a missing value yields
      // null.
      return UpdateInstrumentsSkillsMutation.UpdateUser(
        instruments = instruments,
      )
    }
  }

  object Instrument : a_2<UpdateInstrumentsSkillsMutation.Instrument> {
    /**
     * Index 0 is skillLevel and index 1 is instrumentId; reordering this array means renumbering
     * the branches below.
     */
    private val RESPONSE_NAMES = b_2.G(arrayOf("skillLevel", "instrumentId"))

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      value: UpdateInstrumentsSkillsMutation.Instrument
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.R0("skillLevel")
      eb.b_2.j.a(writer, customScalarAdapters, value.skillLevel)
      writer.R0("instrumentId")
      eb.b_2.i.a(writer, customScalarAdapters, value.instrumentId)
    }

    override fun b(reader: e_2, customScalarAdapters: q_2): UpdateInstrumentsSkillsMutation.Instrument {
      var skillLevel: Int? = null
      var instrumentId: String? = null
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> skillLevel = eb.b_2.j.b(reader, customScalarAdapters)
          1 -> instrumentId = eb.b_2.i.b(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked, so either can come back null.
      return UpdateInstrumentsSkillsMutation.Instrument(
        skillLevel = skillLevel,
        instrumentId = instrumentId,
      )
    }
  }
}
