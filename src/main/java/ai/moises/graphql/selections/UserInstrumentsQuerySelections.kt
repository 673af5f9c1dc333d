/*
 * Describes, as Apollo compiled fields, the user instruments query: root selects user, and user
 * selects its id and a list of instrument objects with two scalars each. Each list is declared
 * before its parent uses it.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserInstruments

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled field selections of the user instruments query.
 */
public object UserInstrumentsQuerySelections {
  private val instruments: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "instrumentId",
      type = CompiledStringType
    ).build(), CompiledField.Builder(
      name = "skillLevel",
      type = CompiledIntType
    ).build())

  /**
   * Because instruments is typed as a list of UserInstruments, the child selections apply to every
   * element, not to the list.
   */
  private val user: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "id",
      type = CompiledIDType.notNull()
    ).build(), CompiledField.Builder(
      name = "instruments",
      type = UserInstruments.type.list()
    ).selections(instruments).build())

  public val root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(user).build())
}
