/*
 * Converts the DeleteUserMutation response between JSON and DeleteUserMutation.Data, whose only
 * field is the non-null Boolean deleteUser.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.DeleteUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteUserMutation_ResponseAdapter {
  object Data : Adapter<DeleteUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.Data {
      var deleteUser: Boolean? = null
      // The loop keeps reading while selectName reports index 0, the deleteUser key, and leaves at
      // the first other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacked deleteUser, the variable is still null here and the !! throws
      // NullPointerException.
      return DeleteUserMutation.Data(
        deleteUser = deleteUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteUserMutation.Data
    ) {
      writer.name("deleteUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteUser)
    }
  }
}
