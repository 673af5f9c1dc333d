/*
 * Writes TasksListQuery variables: limit and offset are always written as integers, while query
 * and operationsTypes are written only when the caller supplied them as Optional.Present.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.TasksListQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TasksListQuery_VariablesAdapter : Adapter<TasksListQuery> {
  /**
   * Variables are only serialized, so parsing always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TasksListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TasksListQuery
  ) {
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    // Leaving query absent omits the key, while Optional.Present(null) writes an explicit null.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.operationsTypes is Optional.Present) {
      writer.name("operationsTypes")
      // The list may itself be null and its entries may be null; for example, Present(listOf("a",
      // null)) writes ["a",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.operationsTypes)
    }
  }
}
