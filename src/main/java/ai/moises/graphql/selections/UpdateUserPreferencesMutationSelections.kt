package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserPref
import ai.moises.graphql.type.UserPrefComm
import ai.moises.graphql.type.UserPrefCommActivity
import ai.moises.graphql.type.UserPrefCommUpdates
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object UpdateUserPreferencesMutationSelections {
  /**
   * __activity and __updates hold identical entries but are separate lists, so editing one leaves
   * the other unchanged.
   */
  private val __activity: List<n_2> = listOf(
      h_2("push", j_2.c, null, emptyList(),
      emptyList(), emptyList()),
      h_2("email", j_2.c, null, emptyList(),
      emptyList(), emptyList())
      )

  private val __updates: List<n_2> = listOf(
      h_2("push", j_2.c, null, emptyList(),
      emptyList(), emptyList()),
      h_2("email", j_2.c, null, emptyList(),
      emptyList(), emptyList())
      )

  /**
   * The nesting runs activity and updates inside communication, inside preferences, inside
   * updateUser. Each list must be declared before the one that reads it, since initializers run in
   * textual order.
   */
  private val __communication: List<n_2> = listOf(
      h_2("activity", UserPrefCommActivity.type, null, emptyList(),
      emptyList(), __activity),
      h_2("updates", UserPrefCommUpdates.type, null, emptyList(),
      emptyList(), __updates)
      )

  private val __preferences: List<n_2> = listOf(
      h_2("communication", UserPrefComm.type, null, emptyList(), emptyList(), __communication)
      )

  private val __updateUser: List<n_2> = listOf(
      h_2("preferences", UserPref.type, null, emptyList(),
      emptyList(), __preferences)
      )

  private val __root: List<n_2> = listOf(
      h_2("updateUser", j_2.b(User.type), null,
      emptyList(), listOf(f_2("userProperties",
      mapOf("preferences" to p_2("preferences")))),__updateUser)
      )

  public val root: List<n_2>
    get() = __root
}
