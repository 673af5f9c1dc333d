package ai.moises.graphql.selections

import ai.moises.graphql.type.JSON
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object LoadJsonQuerySelections {
  /**
   * The 'filePath' key and its p_2 string are separate literals, so keep them in step when
   * renaming either.
   */
  private val __root: List<n_2> = listOf(
      h_2("loadJson", j_2.b(JSON.type), null,
      emptyList(), listOf(f_2("filePath",
      p_2("filePath"))), emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
