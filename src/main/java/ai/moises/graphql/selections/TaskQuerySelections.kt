/*
 * Describes the task query's result shape: one non-null 'task' field whose 'id' argument takes the
 * operation variable of the same name. Its selection reuses TaskFragmentSelections.root behind an
 * inline Task fragment guarded by '__typename'.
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
import com.apollographql.apollo3.api.notNull

public object TaskQuerySelections {
  private val __task: List<CompiledSelection> = listOf(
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
   * Refers to __task, so it has to stay declared after it; the 'id' key and its CompiledVariable
   * string are separate literals.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "task",
      type = Task.type.notNull()
    ).arguments(listOf(CompiledArgument("id", CompiledVariable("id")))).selections(__task).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
