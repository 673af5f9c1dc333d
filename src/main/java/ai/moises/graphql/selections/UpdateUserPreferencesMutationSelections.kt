/*
 * Describes the mutation that updates user preferences: 'updateUser' takes the 'preferences'
 * variable inside 'userProperties'. It reads back a nested tree, from preferences to communication
 * to activity and updates, each ending in nullable 'push' and 'email' booleans. The lists are
 * declared leaves first, since each .selections(...) call uses one declared above it, and __root
 * comes last.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserPref
import ai.moises.graphql.type.UserPrefComm
import ai.moises.graphql.type.UserPrefCommActivity
import ai.moises.graphql.type.UserPrefCommUpdates
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.notNull

public object UpdateUserPreferencesMutationSelections {
  /**
   * 'activity' and 'updates' select identical fields but are built as two separate lists, so
   * editing one leaves the other unchanged.
   */
  private val __activity: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "push",
      type = CompiledBooleanType
    ).build(),
      CompiledField.Builder(
      name = "email",
      type = CompiledBooleanType
    ).build()
      )

  private val __updates: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "push",
      type = CompiledBooleanType
    ).build(),
      CompiledField.Builder(
      name = "email",
      type = CompiledBooleanType
    ).build()
      )

  /**
   * Both children are nullable object types, each with its own two-boolean leaf list.
   */
  private val __communication: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "activity",
      type = UserPrefCommActivity.type
    ).selections(__activity).build(),
      CompiledField.Builder(
      name = "updates",
      type = UserPrefCommUpdates.type
    ).selections(__updates).build()
      )

  private val __preferences: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "communication",
      type = UserPrefComm.type
    ).selections(__communication).build()
      )

  private val __updateUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "preferences",
      type = UserPref.type
    ).selections(__preferences).build()
      )

  /**
   * Only 'updateUser' is non-null; every nested object in the returned tree may be null.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(CompiledArgument("userProperties", mapOf("preferences" to CompiledVariable("preferences"))))).selections(__updateUser).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
