/*
 * Converts the JSON response of a user-instruments GraphQL query to and from UserInstrumentsQuery
 * values. Data reads the optional user. User reads its id and an array of instruments, and
 * Instrument reads each entry's instrumentId and skillLevel. Each fromJson matches names against
 * its RESPONSE_NAMES by index and builds its value after the loop ends. Each toJson writes all
 * names in that order, writing nulls as JSON null.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UserInstrumentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserInstrumentsQuery_ResponseAdapter {
  public object Data : Adapter<UserInstrumentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInstrumentsQuery.Data {
      var _user: UserInstrumentsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInstrumentsQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInstrumentsQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserInstrumentsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "instruments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInstrumentsQuery.User {
      var _id: String? = null
      // Both the list and each element may be null, so a JSON array containing null entries keeps
      // those nulls in place.
      var _instruments: List<UserInstrumentsQuery.Instrument?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. obj().nullable() handles each element, list()
          // reads the array, and the final nullable() covers the whole field. For example,
          // [{"instrumentId":"g","skillLevel":2}, null] gives listOf(Instrument("g", 2), null).
          1 -> _instruments = Instrument.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws a NullPointerException when the object had no id, whereas instruments falls
      // back to null.
      return UserInstrumentsQuery.User(
        id = _id!!,
        instruments = _instruments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInstrumentsQuery.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("instruments")
      // This mirrors the chain used in fromJson, so null elements and a null list are written back
      // as JSON null.
      Instrument.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.instruments)
    }
  }

  public object Instrument : Adapter<UserInstrumentsQuery.Instrument> {
    /**
     * "instrumentId" is index 0 and "skillLevel" is index 1. Both fields are optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("instrumentId", "skillLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInstrumentsQuery.Instrument {
      var _instrumentId: String? = null
      // skillLevel is read as an Int? with no range check, so any integer in the response is kept
      // as is.
      var _skillLevel: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _instrumentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _skillLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInstrumentsQuery.Instrument(
        instrumentId = _instrumentId,
        skillLevel = _skillLevel
      )
    }

    /**
     * Writes both fields in RESPONSE_NAMES order, and nulls are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInstrumentsQuery.Instrument,
    ) {
      writer.name("instrumentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instrumentId)
      writer.name("skillLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.skillLevel)
    }
  }
}
