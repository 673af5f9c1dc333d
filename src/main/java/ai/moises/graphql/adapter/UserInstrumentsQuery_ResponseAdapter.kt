package ai.moises.graphql.adapter

import ai.moises.graphql.UserInstrumentsQuery
import eb.a_2
import eb.b_2
import eb.q_2
import ib.e_2
import ib.f_2

/**
 * Reads and writes the user's id and instrument list. Instruments nest one level deeper than in
 * the goals query.
 */
public object UserInstrumentsQuery_ResponseAdapter {
  public object Data : a_2<UserInstrumentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserInstrumentsQuery.Data {
      var _user: UserInstrumentsQuery.User? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _user = b_2.b(b_2.d(User, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInstrumentsQuery.Data(
        user = _user
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserInstrumentsQuery.Data,
    ) {
      writer.R0("user")
      b_2.b(b_2.d(User, false, 1)).a(writer, customScalarAdapters, value.user)
    }
  }

  public object User : a_2<UserInstrumentsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "instruments")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserInstrumentsQuery.User {
      var _id: String? = null
      var _instruments: List<UserInstrumentsQuery.Instrument?>? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.b(reader, customScalarAdapters)
          // The element adapter for Instrument is wrapped before the list adapter, matching
          // List<Instrument?>?. The list may be absent and any entry may be null. The write path
          // uses the same nesting and must stay identical.
          1 -> _instruments = b_2.b(b_2.a(b_2.b(b_2.d(Instrument, false, 1)))).b(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws NullPointerException when "id" is missing. Instruments may be null.
      return UserInstrumentsQuery.User(
        id = _id!!,
        instruments = _instruments
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserInstrumentsQuery.User,
    ) {
      writer.R0("id")
      b_2.a.a(writer, customScalarAdapters, value.id)
      writer.R0("instruments")
      b_2.b(b_2.a(b_2.b(b_2.d(Instrument, false, 1)))).a(writer, customScalarAdapters,
          value.instruments)
    }
  }

  /**
   * Both fields are optional. An entry with neither key still produces an Instrument with both
   * values null.
   */
  public object Instrument : a_2<UserInstrumentsQuery.Instrument> {
    public val RESPONSE_NAMES: List<String> = listOf("instrumentId", "skillLevel")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserInstrumentsQuery.Instrument {
      var _instrumentId: String? = null
      // skillLevel is taken as read. No range is enforced here, so zero or negative values pass
      // through unchanged.
      var _skillLevel: Int? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _instrumentId = b_2.i.b(reader, customScalarAdapters)
          1 -> _skillLevel = b_2.j.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInstrumentsQuery.Instrument(
        instrumentId = _instrumentId,
        skillLevel = _skillLevel
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserInstrumentsQuery.Instrument,
    ) {
      writer.R0("instrumentId")
      b_2.i.a(writer, customScalarAdapters, value.instrumentId)
      writer.R0("skillLevel")
      b_2.j.a(writer, customScalarAdapters, value.skillLevel)
    }
  }
}
