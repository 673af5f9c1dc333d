package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommUpdatesInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object UserPrefCommUpdatesInput_InputAdapter : Adapter<UserPrefCommUpdatesInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommUpdatesInput,
  ) {
    // Each flag is written only when Present, so an all-Absent value writes no fields.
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
   * Input type only; fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommUpdatesInput {
    throw IllegalStateException("Input type used in output position")
  }
}
