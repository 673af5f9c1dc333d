package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserInstruments

import eb.h_2
import eb.j_2
import eb.n_2

import tm.s_2

import wg.b_2

/**
 * Compiled field selections of the user instruments query.
 */
public object UserInstrumentsQuerySelections {
  /**
   * Declared before user for the same initialization-order reason; user passes this as its last
   * argument.
   */
  private val instruments: List<n_2> = b_2.G(
      h_2("instrumentId", j_2.a, null, s_2.h, s_2.h, s_2.h),
      h_2("skillLevel", j_2.b, null, s_2.h, s_2.h, s_2.h)
  )

  private val user: List<n_2> = b_2.G(
      h_2("id", j_2.b(j_2.d), null, s_2.h, s_2.h, s_2.h),
      h_2("instruments", j_2.a(UserInstruments.type), null, s_2.h, s_2.h, instruments)
  )

  public val root: List<n_2> = b_2.F(
      h_2("user", User.type, null, s_2.h, s_2.h, user)
  )
}
