/*
 * Describes the tasks list query: a non-null list of Task objects, each selecting '__typename' and
 * the shared Task fragment from TaskFragmentSelections. The arguments are nested objects,
 * 'filters' and 'pagination', whose map values name operation variables rather than fixed values;
 * the 'limit' and 'offset' keys match their variable names.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.fragment.selections.TaskFragmentSelections
import ai.moises.graphql.type.Task
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object TasksListQuerySelections {
  /**
   * Has the same shape TaskQuerySelections uses for its single task, so both queries select the
   * same fields for each Task.
   */
  private val __tasks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "Task",
      possibleTypes = listOf("Task")
    ).selections(TaskFragmentSelections.root).build()
      )

  /**
   * The nested keys differ from their CompiledVariable strings: 'searchQuery' takes "query" and 'operationName'
   * takes "operationsTypes". A rename must change the intended side only.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "tasks",
      type = Task.type.list().notNull()
    ).arguments(listOf(
          CompiledArgument("filters", mapOf(
              "searchQuery" to CompiledVariable("query"),
              "operationName" to CompiledVariable("operationsTypes"))),
          CompiledArgument("pagination", mapOf(
              "limit" to CompiledVariable("limit"), "offset" to CompiledVariable("offset")))
      )).selections(__tasks).build()
      )

  /**
   * Returns the single list built at initialization, so every call yields the same instance.
   */
  public val root: List<CompiledSelection>
    get() = __root
}
