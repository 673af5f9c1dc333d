/*
 * Writes the activity preference flags, push and then email, as JSON pairs, emitting only those
 * marked Present. The caller owns the surrounding object braces, and reading throws since the type
 * is request-only.
 */
package ai.moises.graphql.type.adapter

import ai.moises.graphql.type.UserPrefCommActivityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present

object UserPrefCommActivityInput_InputAdapter : Adapter<UserPrefCommActivityInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPrefCommActivityInput,
  ) {
    // For example, push = Present(true) with email Absent writes just "push": true, and the email
    // key never appears.
    if (`value`.push is Optional.Present) {
      writer.name("push")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.push)
    }
    if (`value`.email is Optional.Present) {
      writer.name("email")
      // Present(null) writes "email": null, which is distinct from omitting the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, `value`.email)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrefCommActivityInput {
    throw IllegalStateException("Input type used in output position")
  }
}
