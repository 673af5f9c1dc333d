package ai.moises.graphql.fragment.selections

import ai.moises.graphql.type.Date
import ai.moises.graphql.type.JSONObject
import ai.moises.graphql.type.OperationStatus
import eb.h_2
import eb.j_2
import eb.n_2

public object OperationFragmentSelections {
  /**
   * These six entries keep a fixed order. TaskFragmentSelections embeds this list for each
   * operation, so changes also reach the task and tasks-list queries.
   */
  private val __root: List<n_2> = listOf(
      h_2("id", j_2.b(j_2.d), null,
      emptyList(), emptyList(), emptyList()),
      h_2("name", j_2.b(j_2.a), null,
      emptyList(), emptyList(), emptyList()),
      h_2("status", OperationStatus.type, null, emptyList(),
      emptyList(), emptyList()),
      h_2("result", JSONObject.type, null,
      emptyList(), emptyList(), emptyList()),
      h_2("createdAt", Date.type, null, emptyList(),
      emptyList(), emptyList()),
      h_2("params", JSONObject.type, null,
      emptyList(), emptyList(), emptyList())
      )

  public val root: List<n_2>
    get() = __root
}
