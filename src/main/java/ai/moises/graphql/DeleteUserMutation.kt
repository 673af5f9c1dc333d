/*
 * Describes a GraphQL mutation that calls deleteUser with a required reason and an optional
 * description and reads back a Boolean, for the Apollo Kotlin runtime. serializeVariables hands
 * both values to a separate variables adapter, and adapter() decodes the reply into Data. equals
 * and hashCode cover both values, reason first.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.DeleteUserMutation_ResponseAdapter
import ai.moises.graphql.adapter.DeleteUserMutation_VariablesAdapter
import ai.moises.graphql.selections.DeleteUserMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * description uses Apollo's Optional, so Optional.Absent (the variable is left out) and
 * Optional.Present(null) (an explicit null) are distinct values, and equals and hashCode treat
 * them as different.
 */
class DeleteUserMutation(
  val reason: String,
  val description: Optional<String?>
) : Mutation<DeleteUserMutation.Data> {
  data class Data(
    val deleteUser: Boolean
  ) : Mutation.Data

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = ai.moises.graphql.type.Mutation.type
    val selections = DeleteUserMutationSelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(o: Any?): Boolean {
    if(this === o) return true
    if(o !is DeleteUserMutation) return false

    if(reason != o.reason) return false
    if(description != o.description) return false

    return true
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * With a reason hash of 1 and a description hash of 4, res is 1 * 31 + 4 = 35.
   */
  override fun hashCode(): Int {
    var res = reason.hashCode()
    res = (res * 31) + description.hashCode()
    return res
  }

  override fun toString(): String = "DeleteUserMutation(reason=$reason, description=$description)"

  companion object {
    /**
     * The document declares $description as nullable with no default, which matches the Optional
     * property that may leave it out.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteUserMutation(${'$'}reason: String!, ${'$'}description: String) { deleteUser(reason: ${'$'}reason, description: ${'$'}description) }"

    const val OPERATION_ID: String =
        "80cc199b1a0d2ed453ed366bbfa5f17792d099eb63b59ba4c399d630163fe030"

    const val OPERATION_NAME: String = "DeleteUserMutation"
  }
}
