/*
 * Builds, as immutable lists of Apollo compiled fields, the tree of fields the user details query
 * selects: one root user field whose object fields each carry the list for their own children. The
 * lists run from the deepest level up, so each one already exists when its parent's builder passes
 * it to selections(), since the object's initializers run in textual order. Only root is public;
 * the other lists are reached just through it.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.EmailAddress
import ai.moises.graphql.type.JSON
import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserPref
import ai.moises.graphql.type.UserPrefComm
import ai.moises.graphql.type.UserPrefCommActivity
import ai.moises.graphql.type.UserPrefCommUpdates
import ai.moises.graphql.type.UserSubscription
import ai.moises.graphql.type.UserSubscriptionDetails

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * Compiled field selections of the user details query, from the nested objects up to [root].
 */
public object UserDetailsQuerySelections {
  /**
   * Deepest level under subscription.details: a single nullable string, providerGateway.
   */
  private val details: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "providerGateway",
      type = CompiledStringType
    ).build())

  /**
   * Three nullable scalars plus details, the one object field here, which nests the list above.
   */
  private val subscription: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "isPremium",
      type = CompiledBooleanType
    ).build(), CompiledField.Builder(
      name = "availableCredits",
      type = CompiledIntType
    ).build(), CompiledField.Builder(
      name = "currentMonthlyUsage",
      type = CompiledIntType
    ).build(), CompiledField.Builder(
      name = "details",
      type = UserSubscriptionDetails.type
    ).selections(details).build())

  /**
   * Leaves of communication.activity: two nullable booleans.
   */
  private val activity: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "push",
      type = CompiledBooleanType
    ).build(), CompiledField.Builder(
      name = "email",
      type = CompiledBooleanType
    ).build())

  /**
   * Uses the same two field names as activity, but is a list of its own because it hangs under
   * updates, a field of another type.
   */
  private val updates: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "push",
      type = CompiledBooleanType
    ).build(), CompiledField.Builder(
      name = "email",
      type = CompiledBooleanType
    ).build())

  /**
   * Both entries are object fields, so each passes its own child list; nothing at this level is a
   * scalar.
   */
  private val communication: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "activity",
      type = UserPrefCommActivity.type
    ).selections(activity).build(), CompiledField.Builder(
      name = "updates",
      type = UserPrefCommUpdates.type
    ).selections(updates).build())

  /**
   * Selects only communication, so a leaf is reached three levels down, for example
   * preferences.communication.activity.push.
   */
  private val preferences: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "communication",
      type = UserPrefComm.type
    ).selections(communication).build())

  /**
   * Scalar entries pass emptyList() last, while object entries pass their nested list there.
   */
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledIDType.notNull()
    ).build(), CompiledField.Builder(
      name = "name",
      type = CompiledStringType
    ).build(), CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(), CompiledField.Builder(
      name = "emailVerified",
      type = CompiledBooleanType
    ).build(), CompiledField.Builder(
      name = "profilePictureUrl",
      type = CompiledStringType
    ).build(), CompiledField.Builder(
      name = "subscription",
      type = UserSubscription.type
    ).selections(subscription).build(), CompiledField.Builder(
      name = "preferences",
      type = UserPref.type
    ).selections(preferences).build(), CompiledField.Builder(
      name = "featureFlags",
      type = JSON.type
    ).build())

  /**
   * The single public entry: a nullable user field of type User, with every list above reached
   * through its selections.
   */
  public val root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(user).build())
}
