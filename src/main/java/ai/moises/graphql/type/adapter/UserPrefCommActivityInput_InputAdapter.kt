package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommActivityInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object UserPrefCommActivityInput_InputAdapter : Adapter<UserPrefCommActivityInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommActivityInput,
  ) {
    // push and email are written only when Present; Absent leaves the key out entirely.
    if (`value`.push is Optional.Present) {
      writer.name("push")
      Adapters.present(Adapters.k).toJson(writer, customScalarAdapters, `value`.push)
    }
    if (`value`.email is Optional.Present) {
      writer.name("email")
      Adapters.present(Adapters.k).toJson(writer, customScalarAdapters, `value`.email)
    }
  }

  /**
   * Reading this input type is unsupported and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommActivityInput {
    throw IllegalStateException("Input type used in output position")
  }
}
