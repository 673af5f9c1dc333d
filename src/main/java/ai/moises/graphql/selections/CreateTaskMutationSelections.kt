package ai.moises.graphql.selections

import ai.moises.graphql.type.GUID
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object CreateTaskMutationSelections {
  /**
   * Each key equals the string given to p_2 ('file', 'operations'), but they are separate
   * literals, so renaming one leaves the other.
   */
  private val __root: List<n_2> = listOf(
      h_2("createTask", j_2.b(GUID.type), null,
      emptyList(), listOf(
          f_2("file", p_2("file")),
          f_2("operations", p_2("operations"))),
      emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
