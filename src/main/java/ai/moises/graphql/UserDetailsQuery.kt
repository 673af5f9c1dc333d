/*
 * Describes a GraphQL query, with no variables, that fetches a user's profile, subscription
 * details, communication preferences and feature flags. A client sends it using document(), id()
 * and name(). It maps the selected fields through rootField() and parses the reply with adapter()
 * into a tree rooted at Data. Each class in that tree below Data mirrors one nested level of the
 * selection set. Instances keep no state, so any instance can be reused.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UserDetailsQuery_ResponseAdapter
import ai.moises.graphql.selections.UserDetailsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject
import com.apollographql.apollo3.api.obj

/**
 * Query UserDetailsQuery
 */
public class UserDetailsQuery() : Query<UserDetailsQuery.Data> {
  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "query UserDetailsQuery { user { id name email emailVerified profilePictureUrl subscription { isPremium availableCredits currentMonthlyUsage details { providerGateway } } preferences { communication { activity { push email } updates { push email } } } featureFlags } }"

    /**
     * Fixed identifier that id() returns for this operation, kept beside the document text it
     * belongs to.
     */
    public const val OPERATION_ID: String =
        "37b05c9b2e038cb0bcb34308fa75a3daaf06abf4a1f4b2207e60562d78748039"

    public const val OPERATION_NAME: String = "UserDetailsQuery"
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

  /**
   * obj() wraps the Data adapter so that Data is read from and written to a JSON object.
   */
  public override fun adapter(): Adapter<Data> = UserDetailsQuery_ResponseAdapter.Data.obj()

  // Root "data" field of the Query type with no alias, conditions or arguments
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ai.moises.graphql.type.Query.type
    ).selections(UserDetailsQuerySelections.root).build()

  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * id is the only non-nullable field here. email is typed Any? and featureFlags is a raw
   * JSONObject, so callers must check or cast both before use.
   */
  public data class User(
    public val id: String,
    public val name: String?,
    public val email: Any?,
    public val emailVerified: Boolean?,
    public val profilePictureUrl: String?,
    public val subscription: Subscription?,
    public val preferences: Preferences?,
    public val featureFlags: JSONObject?,
  )

  public data class Subscription(
    public val isPremium: Boolean?,
    public val availableCredits: Int?,
    public val currentMonthlyUsage: Int?,
    public val details: Details?,
  )

  public data class Details(
    public val providerGateway: String?,
  )

  public data class Preferences(
    public val communication: Communication?,
  )

  /**
   * activity and updates each hold a push flag and an email flag, all nullable, so an absent
   * setting reads as null rather than false.
   */
  public data class Communication(
    public val activity: Activity?,
    public val updates: Updates?,
  )

  public data class Activity(
    public val push: Boolean?,
    public val email: Boolean?,
  )

  public data class Updates(
    public val push: Boolean?,
    public val email: Boolean?,
  )
}
