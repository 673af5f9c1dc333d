package ai.moises.graphql.selections

import ai.moises.graphql.fragment.selections.TaskFragmentSelections
import ai.moises.graphql.type.Task
import eb.f_2
import eb.h_2
import eb.i_2
import eb.j_2
import eb.n_2
import eb.p_2

public object TasksListQuerySelections {
  private val __tasks: List<n_2> = listOf(
      h_2("__typename", j_2.b(j_2.a),
      null, emptyList(), emptyList(), emptyList()),
      i_2("Task", listOf("Task"), emptyList(),
      TaskFragmentSelections.root)
      )

  /**
   * The nested keys differ from their p_2 strings: 'searchQuery' takes "query" and 'operationName'
   * takes "operationsTypes". A rename must change the intended side only.
   */
  private val __root: List<n_2> = listOf(
      h_2("tasks", j_2.b(j_2.a(Task.type)), null,
      emptyList(), listOf(
          f_2("filters", mapOf(
              "searchQuery" to p_2("query"),
              "operationName" to p_2("operationsTypes"))
              ),
          f_2("pagination", mapOf(
              "limit" to p_2("limit"), "offset" to p_2("offset"))
              )
      ),__tasks)
      )

  public val root: List<n_2>
    get() = __root
}
