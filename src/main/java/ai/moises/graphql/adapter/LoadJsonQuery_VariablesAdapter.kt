/*
 * Writes the single filePath variable of LoadJsonQuery as a JSON string field.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.LoadJsonQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoadJsonQuery_VariablesAdapter : Adapter<LoadJsonQuery> {
  /**
   * Always throws IllegalStateException, because variables are only written to the request, never
   * read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadJsonQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoadJsonQuery
  ) {
    writer.name("filePath")
    // StringAdapter takes a non-null String, so filePath is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.filePath)
  }
}
