package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserInstrumentsInput
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonReader
import json.JsonWriter

object UserInstrumentsInput_InputAdapter : Adapter<UserInstrumentsInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInstrumentsInput,
  ) {
    // Only Present fields are written, so unset fields are omitted rather than sent as null.
    if (`value`.skillLevel is Optional.Present) {
      writer.name("skillLevel")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters, `value`.skillLevel)
    }
    if (`value`.instrumentId is Optional.Present) {
      writer.name("instrumentId")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, `value`.instrumentId)
    }
  }

  /**
   * This input type is never decoded, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInstrumentsInput {
    throw IllegalStateException("Input type used in output position")
  }
}
