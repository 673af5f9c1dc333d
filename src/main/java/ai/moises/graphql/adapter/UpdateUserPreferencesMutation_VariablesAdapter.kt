/*
 * Writes the UpdateUserPreferencesMutation variables as a single "preferences" object, with its
 * fields supplied by UserPrefInput_InputAdapter. fromJson throws an IllegalStateException, so
 * these variables can only be written.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateUserPreferencesMutation
import ai.moises.graphql.type.adapter.UserPrefInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdateUserPreferencesMutation_VariablesAdapter : Adapter<UpdateUserPreferencesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPreferencesMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserPreferencesMutation,
  ) {
    writer.name("preferences")
    // obj() adds the braces around what UserPrefInput_InputAdapter writes. Without nullable(), the
    // preferences value must be present.
    UserPrefInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.preferences)
  }
}
