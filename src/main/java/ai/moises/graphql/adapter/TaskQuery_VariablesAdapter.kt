/*
 * Writes the single id variable of TaskQuery as a JSON string field.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.TaskQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaskQuery_VariablesAdapter : Adapter<TaskQuery> {
  /**
   * Reading variables is not supported, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaskQuery
  ) {
    writer.name("id")
    // StringAdapter takes a non-null String, so id is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
