/*
 * Writes the UploadFileMutation variables as an "input" string followed by a "type" key. Reading
 * the variables back throws an IllegalStateException, so they can only be written.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UploadFileMutation
import ai.moises.graphql.type.adapter.FileProvider_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object UploadFileMutation_VariablesAdapter : Adapter<UploadFileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadFileMutation,
  ) {
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
    writer.name("type")
    // The FileProvider value in type is encoded by FileProvider_ResponseAdapter, the same adapter
    // that decodes provider in the response.
    FileProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
