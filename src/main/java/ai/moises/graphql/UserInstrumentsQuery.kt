package ai.moises.graphql

import ai.moises.graphql.adapter.UserInstrumentsQuery_ResponseAdapter
import ai.moises.graphql.selections.UserInstrumentsQuerySelections
import ai.moises.graphql.type.Query
import eb.a_2
import eb.b_2
import eb.g0_2
import eb.h_2
import eb.q_2
import ib.f_2

/**
 * Query UserInstrumentsQuery
 */
public class UserInstrumentsQuery() : g0_2<UserInstrumentsQuery.Data> {
  public companion object {
    /**
     * Selects only id and each instrument's id and skill level, matching User and Instrument
     * below.
     */
    public const val OPERATION_DOCUMENT: String =
        "query UserInstrumentsQuery { user { id instruments { instrumentId skillLevel } } }"

    public const val OPERATION_ID: String =
        "734ce370ac18a0c92839de4858855a7aecd3d3a6349c1e72b85119bcf2c2c1fb"

    public const val OPERATION_NAME: String = "UserInstrumentsQuery"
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

  public override fun b(): a_2<Data> = b_2.d(UserInstrumentsQuery_ResponseAdapter.Data,
      false, 1)

  // Root "data" field of the Query type with no alias, conditions or arguments
  public override fun c(): h_2 = h_2(
    "data",
    Query.type,
    null,
    emptyList(),
    emptyList(),
    UserInstrumentsQuerySelections.__root
    )

  public data class Data(
    public val user: User?,
  ) : g0_2.a_2

  /**
   * Either the instruments list or any entry in it may be null; callers must skip null entries.
   */
  public data class User(
    public val id: String,
    public val instruments: List<Instrument?>?,
  )

  /**
   * Both fields are nullable, so an entry may lack an id or a skill level.
   */
  public data class Instrument(
    public val instrumentId: String?,
    public val skillLevel: Int?,
  )
}
