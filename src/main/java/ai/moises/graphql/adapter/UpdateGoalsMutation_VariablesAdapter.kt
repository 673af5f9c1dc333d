/*
 * Serializes the UpdateGoalsMutation variables as a single "goals" key. Reading them back is
 * refused with an IllegalStateException.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.UpdateGoalsMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

object UpdateGoalsMutation_VariablesAdapter : Adapter<UpdateGoalsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateGoalsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateGoalsMutation,
  ) {
    writer.name("goals")
    // StringAdapter.list() writes a JSON array of non-null strings, so goals ["a", "b"] goes out
    // as that array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.goals)
  }
}
