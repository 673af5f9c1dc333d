package ai.moises.graphql.selections

import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object DeleteUserMutationSelections {
  /**
   * The entries are 'description' then 'reason', and each key repeats its p_2 string as a separate
   * literal.
   */
  private val __root: List<n_2> = listOf(
      h_2("deleteUser", j_2.b(j_2.c),
      null, emptyList(),
      listOf(
          f_2("description", p_2("description")),
          f_2("reason", p_2("reason"))),
      emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
