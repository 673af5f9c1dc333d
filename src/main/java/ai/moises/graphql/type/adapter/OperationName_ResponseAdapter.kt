package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.OperationName
import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object OperationName_ResponseAdapter : Adapter<OperationName> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationName,
  ) {
    // Writes rawValue, the same string fromJson matches on.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationName {
    // A JSON null throws NullPointerException instead of mapping to UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Raw values without a matching constant map to UNKNOWN__.
    return OperationName.values().firstOrNull { it.rawValue == rawValue } ?: OperationName.UNKNOWN__
  }
}
