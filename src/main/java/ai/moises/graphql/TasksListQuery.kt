/*
 * Describes one paginated, filterable GraphQL tasks query as a value the Apollo runtime can send
 * and decode. The constructor arguments become the operation variables, and serializeVariables
 * hands this object to the variables adapter. adapter() returns the response adapter that builds
 * Data, a list of Task wrappers that each carry a TaskFragment. id(), document() and name() return
 * the companion constants, and two instances with equal variables are equal and hash alike.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.TasksListQuery_ResponseAdapter
import ai.moises.graphql.adapter.TasksListQuery_VariablesAdapter
import ai.moises.graphql.fragment.TaskFragment
import ai.moises.graphql.selections.TasksListQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * limit and offset are required non-null ints placed in the pagination object. query and
 * operationsTypes default to Optional.Absent, which is a different value from
 * Optional.Present(null), so equals and hashCode tell an omitted filter apart from an explicitly
 * null one.
 */
class TasksListQuery(
  val limit: Int,
  val offset: Int,
  val query: Optional<String?> = Optional.Absent,
  operationsTypes: Optional<List<String?>?> = Optional.Absent
) : Query<TasksListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TasksListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TasksListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ai.moises.graphql.type.Query.type
  )
  .selections(selections = TasksListQuerySelections.root)
  .build()
  /**
   * Declared apart from the constructor and assigned in the init block below, so it is set once at
   * construction and then read by equals, hashCode and toString like the other variables.
   */
  val operationsTypes: Optional<List<String?>?>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TasksListQuery) return false

    if (limit != other.limit) return false
    if (offset != other.offset) return false
    if (query != other.query) return false
    if (operationsTypes != other.operationsTypes) return false

    return true
  }

  /**
   * Folds each variable into the result with the usual multiply-by-31 step; for example, limit 20
   * and offset 40 give 20 * 31 + 40 = 660 before the two Optional hashes are mixed in.
   */
  override fun hashCode(): Int {
    var __result = limit
    __result = 31 * __result + offset
    __result = 31 * __result + query.hashCode()
    __result = 31 * __result + operationsTypes.hashCode()
    return __result
  }

  override fun toString(): String = "TasksListQuery(limit=$limit, offset=$offset, query=$query, operationsTypes=$operationsTypes)"

  companion object {
    const val OPERATION_ID: String =
        "27ea81cb7ac1564b009580a32f6ab94edde15e48abaad0545923dd68a97e615f"

    /**
     * The query or mutation executed by this operation.
     */
    const val OPERATION_DOCUMENT: String =
        "query TasksListQuery(${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}query: String, ${'$'}operationsTypes: [String]) { tasks(pagination: { limit: ${'$'}limit offset: ${'$'}offset } , filters: { searchQuery: ${'$'}query operationName: ${'$'}operationsTypes } ) { __typename ...TaskFragment } }  fragment FileFragment on File { name }  fragment OperationFragment on Operation { id name status result createdAt params }  fragment TaskFragment on Task { id file { __typename ...FileFragment } operations { __typename ...OperationFragment } }"

    /**
     * The online operation name.
     */
    const val OPERATION_NAME: String = "TasksListQuery"
  }

  init {
    this.operationsTypes = operationsTypes
  }

  class Data(
    val tasks: List<Task?>
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (tasks != other.tasks) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = tasks.hashCode()
      return __result
    }

    override fun toString(): String = "Data(tasks=$tasks)"
  }

  /**
   * Each element of Data.tasks wraps the shared TaskFragment, which per the document carries the
   * task id, its file name and its operations with id, name, status, result, createdAt and params;
   * __typename is kept alongside it.
   */
  class Task(
    val __typename: String,
    val taskFragment: TaskFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Task) return false

      if (__typename != other.__typename) return false
      if (taskFragment != other.taskFragment) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = __typename.hashCode()
      __result = 31 * __result + taskFragment.hashCode()
      return __result
    }

    override fun toString(): String = "Task(__typename=$__typename, taskFragment=$taskFragment)"
  }
}
