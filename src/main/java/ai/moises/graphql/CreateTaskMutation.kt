/*
 * Describes one GraphQL mutation that sends a file input and a list of operation inputs to
 * createTask, for the Apollo Kotlin runtime. The runtime calls serializeVariables to write both
 * values as JSON variables through a separate variables adapter, sends document() or id(), and
 * decodes the reply with the adapter from adapter() into Data. rootField() gives the selection
 * tree starting at the Mutation root type. equals and hashCode compare only the two constructor
 * values, so equal inputs make equal mutations.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.CreateTaskMutation_ResponseAdapter
import ai.moises.graphql.adapter.CreateTaskMutation_VariablesAdapter
import ai.moises.graphql.selections.CreateTaskMutationSelections
import ai.moises.graphql.type.FileInput
import ai.moises.graphql.type.OperationInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateTaskMutation(
  val file: FileInput,
  val operations: List<OperationInput>
) : Mutation<CreateTaskMutation.Data> {
  /**
   * The createTask result is typed Any, so callers must cast or inspect it themselves.
   */
  data class Data(
    val createTask: Any
  ) : Mutation.Data

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateTaskMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateTaskMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = ai.moises.graphql.type.Mutation.type
    val selections = CreateTaskMutationSelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(o: Any?): Boolean {
    if(this === o) return true
    if(o !is CreateTaskMutation) return false

    if(file != o.file) return false
    if(operations != o.operations) return false

    return true
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Combines the two hashes in the same order that equals compares them; with a file hash of 2 and
   * an operations hash of 5, res is 2 * 31 + 5 = 67.
   */
  override fun hashCode(): Int {
    var res = file.hashCode()
    res = (res * 31) + operations.hashCode()
    return res
  }

  override fun toString(): String = "CreateTaskMutation(file=$file, operations=$operations)"

  companion object {
    const val OPERATION_DOCUMENT: String =
        "mutation CreateTaskMutation(${'$'}file: FileInput!, ${'$'}operations: [OperationInput!]!) { createTask(file: ${'$'}file, operations: ${'$'}operations) }"

    const val OPERATION_ID: String =
        "cc48fc1641206b37cf6747ee78adf0b1e8a8f48a1cb8a49c4a3ff26b6991942a"

    const val OPERATION_NAME: String = "CreateTaskMutation"
  }
}
