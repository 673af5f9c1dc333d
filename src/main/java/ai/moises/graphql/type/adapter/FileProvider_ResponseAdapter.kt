package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.FileProvider
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object FileProvider_ResponseAdapter : Adapter<FileProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileProvider {
    // A JSON null throws NullPointerException instead of mapping to UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Raw values without a matching constant map to UNKNOWN__.
    return FileProvider.values().firstOrNull { it.rawValue == rawValue } ?: FileProvider.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileProvider,
  ) {
    // Serializes by rawValue, the same string fromJson matches on.
    writer.value(value.rawValue)
  }
}
