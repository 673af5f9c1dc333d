package ai.moises.graphql.fragment.selections

import eb.h_2
import eb.j_2
import eb.n_2

/**
 * Shared by TaskFragmentSelections, so an edit here changes the file selection in every task
 * query.
 */
public object FileFragmentSelections {
  private val __root: List<n_2> = listOf(
      h_2("name", j_2.b(j_2.a), null, emptyList(),
      emptyList(), emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
