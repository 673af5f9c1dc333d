/*
 * Writes the single id variable of DeleteTaskMutation as a JSON string field; reading variables
 * back is not supported.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.DeleteTaskMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteTaskMutation_VariablesAdapter : Adapter<DeleteTaskMutation> {
  /**
   * Always throws, because this adapter only writes variables into the request and never parses
   * them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteTaskMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteTaskMutation
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
