package ai.moises.graphql.selections

import ai.moises.graphql.type.User

import eb.h_2
import eb.j_2
import eb.n_2

import tm.s_2

import wg.b_2

/**
 * Compiled field selections of the user goals query.
 */
public object UserGoalsQuerySelections {
  /**
   * Must stay above root, since object properties initialize in order and a later one reads as
   * null.
   */
  private val user: List<n_2> = b_2.G(
      h_2("id", j_2.b(j_2.d), null, s_2.h, s_2.h, s_2.h),
      h_2("goals", j_2.a(j_2.a), null, s_2.h, s_2.h, s_2.h)
  )

  public val root: List<n_2> = b_2.F(
      h_2("user", User.type, null, s_2.h, s_2.h, user)
  )
}
