/*
 * Converts the UpdateGoalsMutation response between JSON and UpdateGoalsMutation.Data, whose
 * updateUser object carries one field, goals. Data reads and writes the updateUser object through
 * UpdateUser.obj(), and UpdateUser handles the goals list, which, unlike updateUser, may be
 * missing or null.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateGoalsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object UpdateGoalsMutation_ResponseAdapter {
  object Data : Adapter<UpdateGoalsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalsMutation.Data {
      var updateUser: UpdateGoalsMutation.UpdateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because UpdateUser reads its object in a
          // single pass and never rewinds.
          0 -> updateUser = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // updateUser is required: when the key is absent the variable stays null and the !! throws
      // NullPointerException.
      return UpdateGoalsMutation.Data(
        updateUser = updateUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateGoalsMutation.Data
    ) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  object UpdateUser : Adapter<UpdateGoalsMutation.UpdateUser> {
    private val RESPONSE_NAMES: List<String> = listOf("goals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalsMutation.UpdateUser {
      var goals: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for the whole list and NullableStringAdapter accepts
          // null entries, so ["a", null] gives listOf("a", null).
          0 -> goals = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a response without goals yields an UpdateUser whose goals is null.
      return UpdateGoalsMutation.UpdateUser(
        goals = goals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateGoalsMutation.UpdateUser
    ) {
      writer.name("goals")
      // A null goals value is written as an explicit JSON null rather than omitted.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.goals)
    }
  }
}
