package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserInstruments
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object UpdateInstrumentsSkillsMutationSelections {
  private val __instruments: List<n_2> = listOf(
      h_2("skillLevel", j_2.b, null, emptyList(),
      emptyList(), emptyList()),
      h_2("instrumentId", j_2.a, null, emptyList(), emptyList(), emptyList())
      )

  /**
   * The lists build bottom-up: __instruments, then this list, then __root. Initializers run in
   * textual order.
   */
  private val __updateUser: List<n_2> = listOf(
      h_2("instruments", j_2.a(UserInstruments.type), null, emptyList(),
      emptyList(), __instruments)
      )

  /**
   * Inside 'userProperties', the 'instruments' key takes p_2("instrumentsSkills"). The names
   * differ, so renaming one leaves the other unchanged.
   */
  private val __root: List<n_2> = listOf(
      h_2("updateUser", j_2.b(User.type), null,
      emptyList(), listOf(f_2("userProperties",
      mapOf("instruments" to p_2("instrumentsSkills")))),__updateUser)
      )

  public val root: List<n_2>
    get() = __root
}
