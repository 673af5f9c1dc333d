/*
 * Writes the UpdateInstrumentsSkillsMutation variables as one "instrumentsSkills" key whose value
 * is a JSON array, with each element written by UserInstrumentsInput_InputAdapter. fromJson throws
 * an IllegalStateException, so these variables can only be written.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateInstrumentsSkillsMutation
import ai.moises.graphql.type.adapter.UserInstrumentsInput_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UpdateInstrumentsSkillsMutation_VariablesAdapter : Adapter<UpdateInstrumentsSkillsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInstrumentsSkillsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInstrumentsSkillsMutation,
  ) {
    writer.name("instrumentsSkills")
    // obj() puts braces around each element. Because list() has no nullable() wrapper, neither the
    // list nor any of its elements may be null.
    UserInstrumentsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.instrumentsSkills)
  }
}
