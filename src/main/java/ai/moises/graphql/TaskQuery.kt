/*
 * Describes a GraphQL query that fetches one task by id, together with its file and operations,
 * for the Apollo Kotlin runtime. serializeVariables writes id as the only variable, and document()
 * sends the query text along with its three fragment definitions. adapter() decodes the reply into
 * Data, whose Task holds the type name and the fields read through TaskFragment. Equality and
 * hashing depend only on id.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.TaskQuery_ResponseAdapter
import ai.moises.graphql.adapter.TaskQuery_VariablesAdapter
import ai.moises.graphql.fragment.TaskFragment
import ai.moises.graphql.selections.TaskQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TaskQuery(
  val id: String
) : Query<TaskQuery.Data> {
  data class Data(
    val task: Task
  ) : Query.Data
  /**
   * Task keeps __typename from the response next to taskFragment. The document selects both, and
   * the fragment's fields are gathered into that one object.
   */
  data class Task(
    val __typename: String,
    val taskFragment: TaskFragment
  )
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TaskQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TaskQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = ai.moises.graphql.type.Query.type
    val selections = TaskQuerySelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun equals(o: Any?): Boolean {
    if(this === o) return true
    if(o !is TaskQuery) return false

    if(id != o.id) return false

    return true
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun hashCode(): Int {
    var res = id.hashCode()
    return res
  }

  override fun toString(): String = "TaskQuery(id=$id)"

  companion object {
    /**
     * The text after the operation defines TaskFragment, which itself spreads FileFragment and
     * OperationFragment. All three definitions must stay in this string so the spreads can be
     * resolved.
     */
    const val OPERATION_DOCUMENT: String =
        "query TaskQuery(${'$'}id: String!) { task(id: ${'$'}id) { __typename ...TaskFragment } }  fragment FileFragment on File { name }  fragment OperationFragment on Operation { id name status result createdAt params }  fragment TaskFragment on Task { id file { __typename ...FileFragment } operations { __typename ...OperationFragment } }"

    const val OPERATION_ID: String =
        "1578862f3f861ed354e7624bce0fa5e5f4f61e491078882d1e56893fb2f794d4"

    const val OPERATION_NAME: String = "TaskQuery"
  }
}
