package ai.moises.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.notNull

public object DeleteUserMutationSelections {
  /**
   * The entries are 'description' then 'reason', and each key repeats its CompiledVariable string as a separate
   * literal.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "deleteUser",
      type = CompiledBooleanType.notNull()
    ).arguments(listOf(
          CompiledArgument("description", CompiledVariable("description")),
          CompiledArgument("reason", CompiledVariable("reason")))).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
