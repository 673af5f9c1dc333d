package ai.moises.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.notNull

public object DeleteTaskMutationSelections {
  /**
   * There is one keyed entry, 'id', built from CompiledVariable("id"), and the last list is empty.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "deleteTask",
      type = CompiledBooleanType.notNull()
    ).arguments(listOf(CompiledArgument("id", CompiledVariable("id")))).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
