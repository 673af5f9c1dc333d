/*
 * Converts the OperationStatus enum to and from its JSON string by comparing each constant's
 * rawValue. Unmatched strings collapse to a single fallback constant, so the original text is lost
 * after reading.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.OperationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationStatus_ResponseAdapter : Adapter<OperationStatus> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationStatus,
  ) {
    // Writing UNKNOWN__ emits that constant's rawValue, not whatever unmatched string produced it.
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationStatus {
    // The !! makes a null from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    // Raw values without a matching constant map to UNKNOWN__.
    return OperationStatus.values().firstOrNull { it.rawValue == rawValue } ?: OperationStatus.UNKNOWN__
  }
}
