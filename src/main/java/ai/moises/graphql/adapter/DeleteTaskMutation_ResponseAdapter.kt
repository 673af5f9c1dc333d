/*
 * Converts the response of DeleteTaskMutation between JSON and DeleteTaskMutation.Data, which
 * holds a single non-null Boolean, deleteTask.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.DeleteTaskMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteTaskMutation_ResponseAdapter {
  object Data : Adapter<DeleteTaskMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteTask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTaskMutation.Data {
      var deleteTask: Boolean? = null
      // Reads fields until selectName returns something other than 0, the index of deleteTask in
      // RESPONSE_NAMES; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteTask = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without deleteTask leaves the variable null, so the !! throws
      // NullPointerException instead of building Data.
      return DeleteTaskMutation.Data(
        deleteTask = deleteTask!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteTaskMutation.Data
    ) {
      writer.name("deleteTask")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteTask)
    }
  }
}
