package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.JSONObject
import ai.moises.graphql.type.OperationInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object OperationInput_InputAdapter : Adapter<OperationInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationInput,
  ) {
    writer.name("name")
    OperationName_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.name)
    // Absent params are omitted entirely; a Present null still writes the params key.
    if (`value`.params is Optional.Present) {
      writer.name("params")
      // params goes through whatever adapter is registered for the JSONObject scalar.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(JSONObject.type))).toJson(writer,
          customScalarAdapters, `value`.params)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationInput {
    throw IllegalStateException("Input type used in output position")
  }
}
