/*
 * Writes the top-level user preference input, whose single communication field is serialized
 * through the nested communication adapter chain. Reading throws because the type is request-only.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UserPrefInput_InputAdapter : Adapter<UserPrefInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefInput,
  ) {
    if (`value`.communication is Optional.Present) {
      writer.name("communication")
      // Trace: communication = Present(UserPrefCommInput(activity =
      // Present(UserPrefCommActivityInput(push = Present(true))))) writes "communication":
      // {"activity": {"push": true}}, and an Absent communication leaves the object empty.
      UserPrefCommInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, `value`.communication)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefInput {
    throw IllegalStateException("Input type used in output position")
  }
}
