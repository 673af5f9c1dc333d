package ai.moises.graphql

import ai.moises.graphql.adapter.UserGoalsQuery_ResponseAdapter
import ai.moises.graphql.selections.UserGoalsQuerySelections
import ai.moises.graphql.type.Query
import eb.a_2
import eb.b_2
import eb.g0_2
import eb.h_2
import eb.q_2
import ib.f_2

/**
 * Query UserGoalsQuery
 */
public class UserGoalsQuery() : g0_2<UserGoalsQuery.Data> {
  public companion object {
    /**
     * Selects only id and goals, so User below holds just those two fields.
     */
    public const val OPERATION_DOCUMENT: String = "query UserGoalsQuery { user { id goals } }"

    public const val OPERATION_ID: String =
        "d8ff071be2eb15bc63364112a404a8a176bc35461158542c0b324dc00b968a94"

    public const val OPERATION_NAME: String = "UserGoalsQuery"
  }

  public override fun f(): String = OPERATION_DOCUMENT

  public override fun e(): String = OPERATION_ID

  public override fun d(): String = OPERATION_NAME

  /**
   * Left empty because this query takes no variables.
   */
  public override fun a(writer: f_2,
      customScalarAdapters: q_2): Unit {
  }

  public override fun b(): a_2<Data> = b_2.d(UserGoalsQuery_ResponseAdapter.Data,
      false, 1)

  // Root "data" field of the Query type with no alias, conditions or arguments
  public override fun c(): h_2 = h_2(
    "data",
    Query.type,
    null,
    emptyList(),
    emptyList(),
    UserGoalsQuerySelections.__root
    )

  public data class Data(
    public val user: User?,
  ) : g0_2.a_2

  /**
   * Either the goals list or any single entry in it may be null, so callers must check both.
   */
  public data class User(
    public val id: String,
    public val goals: List<String?>?,
  )
}
