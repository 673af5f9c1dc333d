/*
 * Wraps one GraphQL mutation that sends a goals list in updateUser and reads the goals field back.
 * The goals list is the only variable: serializeVariables passes this object to the variables
 * adapter, and adapter() returns the response adapter that builds Data with its single UpdateUser.
 * id(), document() and name() return the companion constants, and equality and hashing follow the
 * goals list alone.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UpdateGoalsMutation_ResponseAdapter
import ai.moises.graphql.adapter.UpdateGoalsMutation_VariablesAdapter
import ai.moises.graphql.selections.UpdateGoalsMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * goals is a non-null list of non-null strings, matching the [String!]! variable type declared in
 * OPERATION_DOCUMENT.
 */
class UpdateGoalsMutation(
  val goals: List<String>
) : Mutation<UpdateGoalsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateGoalsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateGoalsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ai.moises.graphql.type.Mutation.type
  )
  .selections(selections = UpdateGoalsMutationSelections.root)
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateGoalsMutation) return false

    if (goals != other.goals) return false

    return true
  }

  /**
   * List hashCode depends on order, so the same goals in a different order give a different hash,
   * and equals likewise compares the lists element by element in order.
   */
  override fun hashCode(): Int {
    var __result = goals.hashCode()
    return __result
  }

  override fun toString(): String = "UpdateGoalsMutation(goals=$goals)"

  companion object {
    const val OPERATION_ID: String =
        "136ace5c465a37f202c95deda31897f8184091c972810e86e0176cc2d7c88107"

    /**
     * The query or mutation executed by this operation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdateGoalsMutation(${'$'}goals: [String!]!) { updateUser(userProperties: { goals: ${'$'}goals } ) { goals } }"

    /**
     * The online operation name.
     */
    const val OPERATION_NAME: String = "UpdateGoalsMutation"
  }

  class Data(
    val updateUser: UpdateUser
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (updateUser != other.updateUser) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = updateUser.hashCode()
      return __result
    }

    override fun toString(): String = "Data(updateUser=$updateUser)"
  }

  /**
   * The response goals are looser than the input: the list itself and each entry may be null, so
   * callers must handle both cases rather than assume it mirrors the goals that were sent.
   */
  class UpdateUser(
    val goals: List<String?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateUser) return false

      if (goals != other.goals) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = goals.hashCode()
      return __result
    }

    override fun toString(): String = "UpdateUser(goals=$goals)"
  }
}
