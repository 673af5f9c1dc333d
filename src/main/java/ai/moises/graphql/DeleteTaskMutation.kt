/*
 * Describes a GraphQL mutation that calls deleteTask with one task id and reads back a Boolean,
 * for the Apollo Kotlin runtime. The runtime writes id as the only variable through
 * serializeVariables, sends the document or its identifier, and decodes the reply through
 * adapter() into Data. Equality and hashing rest on id alone.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.DeleteTaskMutation_ResponseAdapter
import ai.moises.graphql.adapter.DeleteTaskMutation_VariablesAdapter
import ai.moises.graphql.selections.DeleteTaskMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The id property is the task id sent as the non-null $id variable. It differs from id(), which
 * returns OPERATION_ID to name the operation itself.
 */
class DeleteTaskMutation(
  val id: String
) : Mutation<DeleteTaskMutation.Data> {
  data class Data(
    val deleteTask: Boolean
  ) : Mutation.Data

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteTaskMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteTaskMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = ai.moises.graphql.type.Mutation.type
    val selections = DeleteTaskMutationSelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(o: Any?): Boolean {
    if(this === o) return true
    if(o !is DeleteTaskMutation) return false

    if(id != o.id) return false

    return true
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Uses the String hash of id directly, matching equals, which compares only id.
   */
  override fun hashCode(): Int {
    var res = id.hashCode()
    return res
  }

  override fun toString(): String = "DeleteTaskMutation(id=$id)"

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation DeleteTaskMutation(${'$'}id: String!) { deleteTask(id: ${'$'}id) }"

    const val OPERATION_ID: String =
        "a95672b1bdb6feaefd61cd2d81759e6f62e4586244425ca3e370acb36373adac"

    const val OPERATION_NAME: String = "DeleteTaskMutation"
  }
}
