/*
 * Maps the OperationName enum to and from its JSON string form by matching rawValue, scanning all
 * constants on each read.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.OperationName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationName_ResponseAdapter : Adapter<OperationName> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationName,
  ) {
    // Serialization is the plain rawValue string, with no wrapping object.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationName {
    // A JSON null trips the !! and throws rather than yielding UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Raw values without a matching constant map to UNKNOWN__.
    return OperationName.values().firstOrNull { it.rawValue == rawValue } ?: OperationName.UNKNOWN__
  }
}
