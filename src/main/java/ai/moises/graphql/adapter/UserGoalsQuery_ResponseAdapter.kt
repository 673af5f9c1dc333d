/*
 * Converts the JSON response of a user-goals GraphQL query to and from UserGoalsQuery values. Data
 * reads the optional user object and hands it to User, which reads id and goals. As in the other
 * response adapters, fromJson collects fields by the index selectName returns from RESPONSE_NAMES
 * and stops on any other index. toJson writes every name in that order, nulls included.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UserGoalsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UserGoalsQuery_ResponseAdapter {
  public object Data : Adapter<UserGoalsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGoalsQuery.Data {
      var _user: UserGoalsQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserGoalsQuery.Data(
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGoalsQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserGoalsQuery.User> {
    /**
     * "id" is index 0 and "goals" is index 1, matching the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "goals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserGoalsQuery.User {
      var _id: String? = null
      // Both the list and each entry may be null. For example, ["a", null] reads as listOf("a",
      // null).
      var _goals: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies NullableStringAdapter to each element. The outer
          // nullable() turns a JSON null for the whole array into null rather than an empty list.
          1 -> _goals = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws a NullPointerException when no id was read, whereas a missing goals field
      // just stays null.
      return UserGoalsQuery.User(
        id = _id!!,
        goals = _goals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserGoalsQuery.User,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("goals")
      // The same adapter chain as in fromJson, so a null goals is written as JSON null and null
      // entries stay null in the array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.goals)
    }
  }
}
