/*
 * Describes, as Apollo compiled fields, the user goals query: a user object whose id and goals are
 * its only fields.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled field selections of the user goals query.
 */
public object UserGoalsQuerySelections {
  /**
   * Only id carries notNull(); goals is a list of nullable strings, and the list itself may be
   * null.
   */
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledIDType.notNull()
    ).build(), CompiledField.Builder(
      name = "goals",
      type = CompiledStringType.list()
    ).build())

  public val root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(user).build())
}
