/*
 * Describes a GraphQL query, with no variables, that fetches a user's id and list of goals. A
 * client sends it using document(), id() and name(), maps fields through rootField(), and parses
 * the reply into Data with adapter(). Instances hold no state, so any instance can be reused.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UserGoalsQuery_ResponseAdapter
import ai.moises.graphql.selections.UserGoalsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query UserGoalsQuery
 */
public class UserGoalsQuery() : Query<UserGoalsQuery.Data> {
  public companion object {
    public const val OPERATION_DOCUMENT: String = "query UserGoalsQuery { user { id goals } }"

    public const val OPERATION_ID: String =
        "d8ff071be2eb15bc63364112a404a8a176bc35461158542c0b324dc00b968a94"

    public const val OPERATION_NAME: String = "UserGoalsQuery"
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = UserGoalsQuery_ResponseAdapter.Data.obj()

  // Root "data" field of the Query type with no alias, conditions or arguments
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ai.moises.graphql.type.Query.type
    ).selections(UserGoalsQuerySelections.root).build()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * goals can be null as a whole and can also hold null entries, so callers must handle both
   * cases.
   */
  public data class User(
    public val id: String,
    public val goals: List<String?>?,
  )
}
