/*
 * Writes the communication preference object by delegating to the activity and updates adapters
 * for its two nested objects, each only when Present. The field order is activity, then updates,
 * and reading throws because the type is input-only.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object UserPrefCommInput_InputAdapter : Adapter<UserPrefCommInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommInput,
  ) {
    if (`value`.activity is Optional.Present) {
      writer.name("activity")
      // obj() brackets the nested adapter's pairs in begin/end object calls, nullable() writes
      // null for Present(null), and present() unwraps the Optional, so the chain order matters.
      UserPrefCommActivityInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, `value`.activity)
    }
    if (`value`.updates is Optional.Present) {
      writer.name("updates")
      // For example, updates = Present(UserPrefCommUpdatesInput(email = Present(false))) writes
      // "updates": {"email": false}.
      UserPrefCommUpdatesInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, `value`.updates)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommInput {
    throw IllegalStateException("Input type used in output position")
  }
}
