/*
 * Writes the variables of CreateTaskMutation as JSON fields: a file object followed by a list of
 * operation objects.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.CreateTaskMutation
import ai.moises.graphql.type.adapter.FileInput_InputAdapter
import ai.moises.graphql.type.adapter.OperationInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateTaskMutation_VariablesAdapter : Adapter<CreateTaskMutation> {
  /**
   * Variables are only written to the request, never parsed, so reading them back always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTaskMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTaskMutation
  ) {
    writer.name("file")
    FileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.file)
    writer.name("operations")
    // obj() writes each operation input as a JSON object and list() writes the elements in order,
    // so two operations become an array of two objects.
    OperationInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.operations)
  }
}
