/*
 * Describes the update-goals mutation: 'updateUser' receives a 'userProperties' object whose
 * 'goals' key is bound to the 'goals' variable. It returns a User from which only 'goals' is read
 * back.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateGoalsMutationSelections {
  /**
   * 'goals' is a nullable list of nullable strings, since neither list() nor its element type
   * carries notNull().
   */
  private val __updateUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "goals",
      type = CompiledStringType.list()
    ).build()
      )

  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(CompiledArgument("userProperties", mapOf("goals" to CompiledVariable("goals"))))).selections(__updateUser).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
