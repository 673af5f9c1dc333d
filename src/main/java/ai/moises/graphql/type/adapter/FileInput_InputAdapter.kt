/*
 * Serializes a file input for a request by writing provider, input, tempLocation and name, in that
 * order, as name/value pairs. None of the fields is wrapped in Optional, so all four are always
 * emitted, and reading is refused because the type only travels outward.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.FileInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object FileInput_InputAdapter : Adapter<FileInput> {
  /**
   * Only names and values are written here, so the caller must already have begun the enclosing
   * JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileInput,
  ) {
    writer.name("provider")
    // The provider enum goes out as its raw string through the shared enum adapter.
    FileProvider_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.provider)
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.input)
    writer.name("tempLocation")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.tempLocation)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileInput {
    throw IllegalStateException("Input type used in output position")
  }
}
