package ai.moises.graphql.selections

import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object DeleteTaskMutationSelections {
  /**
   * There is one keyed entry, 'id', built from p_2("id"), and the last list is empty.
   */
  private val __root: List<n_2> = listOf(
      h_2("deleteTask", j_2.b(j_2.c),
      null, emptyList(),
      listOf(f_2("id", p_2("id"))), emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
