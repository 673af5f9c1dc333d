/*
 * Writes the updates preference flags, push and then email, as JSON pairs inside a caller-opened
 * object. Each flag appears only when Present, and reading throws because the type is only sent.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommUpdatesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present

object UserPrefCommUpdatesInput_InputAdapter : Adapter<UserPrefCommUpdatesInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommUpdatesInput,
  ) {
    if (`value`.push is Optional.Present) {
      writer.name("push")
      // Present(false) writes "push": false, Present(null) writes "push": null, and Absent writes
      // nothing.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.push)
    }
    if (`value`.email is Optional.Present) {
      writer.name("email")
      // The email flag uses the same Present check, so omitting it leaves no email key in the
      // nested object.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.email)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommUpdatesInput {
    throw IllegalStateException("Input type used in output position")
  }
}
