/*
 * Writes DeleteUserMutation variables: reason is always written as a string, while description is
 * written only when the caller set it.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.DeleteUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteUserMutation_VariablesAdapter : Adapter<DeleteUserMutation> {
  /**
   * Variables are write-only here, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteUserMutation
  ) {
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    // An Optional.Absent description is left out of the JSON entirely, while
    // Optional.Present(null) still writes the key with a null value.
    if (value.description is Optional.Present) {
      writer.name("description")
      // present() unwraps the Optional before NullableStringAdapter writes either the string or
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
