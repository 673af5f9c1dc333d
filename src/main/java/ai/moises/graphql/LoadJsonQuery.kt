/*
 * Describes a GraphQL query that asks loadJson for the content at one file path and reads it back
 * as an org.json JSONObject, for the Apollo Kotlin runtime. serializeVariables writes filePath as
 * the only variable through a separate adapter, and adapter() decodes the reply into Data.
 * Equality and hashing depend on filePath alone.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.LoadJsonQuery_ResponseAdapter
import ai.moises.graphql.adapter.LoadJsonQuery_VariablesAdapter
import ai.moises.graphql.selections.LoadJsonQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import org.json.JSONObject

class LoadJsonQuery(
  val filePath: String
) : Query<LoadJsonQuery.Data> {
  /**
   * loadJson has no sub-selection in the document, so the whole value arrives as one scalar and is
   * held here as a JSONObject.
   */
  data class Data(
    val loadJson: JSONObject
  ) : Query.Data

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoadJsonQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoadJsonQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree from the Query root type, unlike the mutations, which start from the
   * Mutation type.
   */
  override fun rootField(): CompiledField {
    val type = ai.moises.graphql.type.Query.type
    val selections = LoadJsonQuerySelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(o: Any?): Boolean {
    if(this === o) return true
    if(o !is LoadJsonQuery) return false

    if(filePath != o.filePath) return false

    return true
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun hashCode(): Int {
    var res = filePath.hashCode()
    return res
  }

  override fun toString(): String = "LoadJsonQuery(filePath=$filePath)"

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query LoadJsonQuery(${'$'}filePath: String!) { loadJson(filePath: ${'$'}filePath) }"

    const val OPERATION_ID: String =
        "8d069f268190d4dd714aff7b6e35f68b366250d652f344f0f0666ca9eb0b7dab"

    const val OPERATION_NAME: String = "LoadJsonQuery"
  }
}
