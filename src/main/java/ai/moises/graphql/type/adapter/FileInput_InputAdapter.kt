package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.FileInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object FileInput_InputAdapter : Adapter<FileInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileInput,
  ) {
    // Every field is written unconditionally, since none is wrapped in Optional.
    writer.name("provider")
    FileProvider_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.provider)
    writer.name("input")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.input)
    writer.name("tempLocation")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.tempLocation)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
  }

  /**
   * Input types are only ever sent, so reading one always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileInput {
    throw IllegalStateException("Input type used in output position")
  }
}
