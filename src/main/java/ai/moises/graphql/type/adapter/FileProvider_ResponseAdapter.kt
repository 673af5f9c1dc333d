/*
 * Converts the FileProvider enum to and from its raw JSON string. Both directions compare against
 * rawValue, so every known constant round-trips unchanged.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.FileProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileProvider_ResponseAdapter : Adapter<FileProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileProvider {
    // The !! makes a JSON null throw here instead of falling through to UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Raw values without a matching constant map to UNKNOWN__.
    return FileProvider.values().firstOrNull { it.rawValue == rawValue } ?: FileProvider.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileProvider,
  ) {
    // Writing UNKNOWN__ emits that constant's own rawValue, not the string that was originally
    // read.
    writer.value(value.rawValue)
  }
}
