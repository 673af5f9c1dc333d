/*
 * Writes an operation input as JSON: the name is always written as an enum raw string, and params
 * only when it is set. Reading is rejected because the type is request-only, and the caller must
 * have opened the enclosing object.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.JSONObject
import ai.moises.graphql.type.OperationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object OperationInput_InputAdapter : Adapter<OperationInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationInput,
  ) {
    writer.name("name")
    // The name is delegated to the enum adapter, which writes its rawValue.
    OperationName_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.name)
    // An Absent params produces no key at all, while Present(null) writes an explicit null through
    // the nullable wrapper.
    if (`value`.params is Optional.Present) {
      writer.name("params")
      // The JSON object value is written by whichever adapter customScalarAdapters maps to the
      // JSONObject scalar type, so the output shape depends on that registration.
      customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JSONObject.type).nullable().present().toJson(writer,
          customScalarAdapters, `value`.params)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationInput {
    throw IllegalStateException("Input type used in output position")
  }
}
