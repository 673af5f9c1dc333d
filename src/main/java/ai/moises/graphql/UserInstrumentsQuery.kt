/*
 * Describes a GraphQL query, with no variables, that fetches a user's id and list of instruments,
 * each with an instrument id and a skill level. document(), id() and name() identify the query to
 * the client, and rootField() ties in the field selections. adapter() reads the reply into Data,
 * then User, then Instrument. No state is kept between calls.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UserInstrumentsQuery_ResponseAdapter
import ai.moises.graphql.selections.UserInstrumentsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query UserInstrumentsQuery
 */
public class UserInstrumentsQuery() : Query<UserInstrumentsQuery.Data> {
  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query UserInstrumentsQuery { user { id instruments { instrumentId skillLevel } } }"

    public const val OPERATION_ID: String =
        "734ce370ac18a0c92839de4858855a7aecd3d3a6349c1e72b85119bcf2c2c1fb"

    public const val OPERATION_NAME: String = "UserInstrumentsQuery"
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document takes no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = UserInstrumentsQuery_ResponseAdapter.Data.obj()

  // Root "data" field of the Query type with no alias, conditions or arguments
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ai.moises.graphql.type.Query.type
    ).selections(UserInstrumentsQuerySelections.root).build()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * instruments may be null, and any element in it may be null, so iterate with null checks.
   */
  public data class User(
    public val id: String,
    public val instruments: List<Instrument?>?,
  )

  /**
   * Both fields are nullable, and skillLevel is not range-checked here.
   */
  public data class Instrument(
    public val instrumentId: String?,
    public val skillLevel: Int?,
  )
}
