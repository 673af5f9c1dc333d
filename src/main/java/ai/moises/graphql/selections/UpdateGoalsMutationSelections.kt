package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object UpdateGoalsMutationSelections {
  private val __updateUser: List<n_2> = listOf(
      h_2("goals", j_2.a(j_2.a), null, emptyList(),
      emptyList(), emptyList())
      )

  /**
   * 'goals' sits inside the 'userProperties' map. __updateUser is declared earlier so it is set
   * before this initializer reads it.
   */
  private val __root: List<n_2> = listOf(
      h_2("updateUser", j_2.b(User.type), null,
      emptyList(), listOf(f_2("userProperties",
      mapOf("goals" to p_2("goals")))),__updateUser)
      )

  public val root: List<n_2>
    get() = __root
}
