/*
 * Converts the UpdateInstrumentsSkillsMutation response between JSON and Kotlin objects along a
 * three-level tree: Data holds updateUser, which holds an optional list of Instrument entries,
 * each with an optional skill level and instrument id. Each fromJson reads keys in any order
 * through selectName, keeps matched values in locals and builds its object after the loop ends.
 * Each toJson writes the same keys back in the fixed order of RESPONSE_NAMES. Only updateUser is
 * required.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateInstrumentsSkillsMutation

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

object UpdateInstrumentsSkillsMutation_ResponseAdapter {
  object Data : Adapter<UpdateInstrumentsSkillsMutation.Data> {
    /**
     * The position of each name here is the number that selectName returns and the when branches
     * match, so reordering the list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("updateUser")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateInstrumentsSkillsMutation.Data
    ) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInstrumentsSkillsMutation.Data {
      var updateUser: UpdateInstrumentsSkillsMutation.UpdateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // updateUser is non-null in Data, so a response without the updateUser key reaches this with
      // null and throws a NullPointerException.
      return UpdateInstrumentsSkillsMutation.Data(
        updateUser = updateUser!!,
      )
    }
  }

  object UpdateUser : Adapter<UpdateInstrumentsSkillsMutation.UpdateUser> {
    private val RESPONSE_NAMES = listOf("instruments")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateInstrumentsSkillsMutation.UpdateUser
    ) {
      writer.name("instruments")
      // The wrappers read inside out: each Instrument object may be null, those objects sit in a
      // list, and the list itself may be null. So [null, {...}] keeps a null first element.
      Instrument.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.instruments)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInstrumentsSkillsMutation.UpdateUser {
      var instruments: List<UpdateInstrumentsSkillsMutation.Instrument?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> instruments = Instrument.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // instruments stays null both when the key is absent and when it holds JSON null.
      return UpdateInstrumentsSkillsMutation.UpdateUser(
        instruments = instruments,
      )
    }
  }

  object Instrument : Adapter<UpdateInstrumentsSkillsMutation.Instrument> {
    private val RESPONSE_NAMES = listOf("skillLevel", "instrumentId")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateInstrumentsSkillsMutation.Instrument
    ) {
      writer.name("skillLevel")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.skillLevel)
      writer.name("instrumentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.instrumentId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInstrumentsSkillsMutation.Instrument {
      var skillLevel: Int? = null
      var instrumentId: String? = null
      while (true) {
        // Both fields are nullable, so a missing or null key just leaves that property null;
        // {"instrumentId":"x"} gives skillLevel = null and instrumentId = "x".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> skillLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> instrumentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateInstrumentsSkillsMutation.Instrument(
        skillLevel = skillLevel,
        instrumentId = instrumentId,
      )
    }
  }
}
