package ai.moises.graphql.selections

import ai.moises.graphql.fragment.selections.TaskFragmentSelections
import ai.moises.graphql.type.Task
import eb.f_2
import eb.h_2
import eb.i_2
import eb.j_2
import eb.n_2
import eb.p_2

public object TaskQuerySelections {
  /**
   * '__typename' precedes the Task entry, which embeds TaskFragmentSelections.root, so edits to
   * that fragment reach this query too.
   */
  private val __task: List<n_2> = listOf(
      h_2("__typename", j_2.b(j_2.a),
      null, emptyList(), emptyList(), emptyList()),
      i_2("Task", listOf("Task"), emptyList(),
      TaskFragmentSelections.root)
      )

  private val __root: List<n_2> = listOf(
      h_2("task", j_2.b(Task.type), null,
      emptyList(), listOf(f_2("id", p_2("id"))),__task)
      )

  public val root: List<n_2>
    get() = __root
}
