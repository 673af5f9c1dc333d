/*
 * Converts the JSON response of the task-creation mutation into CreateTaskMutation.Data and back.
 * The nested Data adapter reads and writes one key, createTask, as an untyped value through
 * AnyAdapter, so the result carries whatever JSON shape the server sends for that field.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.CreateTaskMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateTaskMutation_ResponseAdapter {
  object Data : Adapter<CreateTaskMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createTask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTaskMutation.Data {
      var createTask: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createTask = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If createTask never appeared in the object, the variable is still null here and the !!
      // throws NullPointerException instead of building Data.
      return CreateTaskMutation.Data(
        createTask = createTask!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateTaskMutation.Data
    ) {
      writer.name("createTask")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createTask)
    }
  }
}
