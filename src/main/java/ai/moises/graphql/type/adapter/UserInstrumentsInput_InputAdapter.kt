/*
 * Writes the instrument input's set fields as name/value pairs inside an object the caller has
 * already opened. It writes skillLevel and then instrumentId, skipping any Absent field so that no
 * key is emitted for it. Reading throws because the type is only sent.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserInstrumentsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

object UserInstrumentsInput_InputAdapter : Adapter<UserInstrumentsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInstrumentsInput,
  ) {
    // The name must be written only inside this check; otherwise an Absent field would leave a
    // dangling key.
    if (`value`.skillLevel is Optional.Present) {
      writer.name("skillLevel")
      // present() unwraps the Optional, and the nullable Int adapter writes the number or null:
      // Present(3) gives "skillLevel": 3, and Present(null) gives "skillLevel": null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.skillLevel)
    }
    if (`value`.instrumentId is Optional.Present) {
      writer.name("instrumentId")
      // This follows the same rule with a string, so Present(null) sends an explicit null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.instrumentId)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInstrumentsInput {
    throw IllegalStateException("Input type used in output position")
  }
}
