package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object UserPrefCommInput_InputAdapter : Adapter<UserPrefCommInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommInput,
  ) {
    // Absent omits the key; a Present null still writes the key through the nullable wrapper.
    if (`value`.activity is Optional.Present) {
      writer.name("activity")
      // obj wraps the nested adapter's fields in their own JSON object.
      Adapters.present(Adapters.nullable(Adapters.obj(UserPrefCommActivityInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, `value`.activity)
    }
    if (`value`.updates is Optional.Present) {
      writer.name("updates")
      Adapters.present(Adapters.nullable(Adapters.obj(UserPrefCommUpdatesInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, `value`.updates)
    }
  }

  /**
   * Always throws; input types are never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommInput {
    throw IllegalStateException("Input type used in output position")
  }
}
