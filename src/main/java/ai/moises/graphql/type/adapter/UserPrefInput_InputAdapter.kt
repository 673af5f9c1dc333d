package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object UserPrefInput_InputAdapter : Adapter<UserPrefInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefInput,
  ) {
    // The only field; when Absent, this adapter writes nothing at all.
    if (`value`.communication is Optional.Present) {
      writer.name("communication")
      // Nests through UserPrefCommInput_InputAdapter, which applies the same Present check.
      Adapters.present(Adapters.nullable(Adapters.obj(UserPrefCommInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, `value`.communication)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefInput {
    throw IllegalStateException("Input type used in output position")
  }
}
