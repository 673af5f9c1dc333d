package ai.moises.graphql.selections

import ai.moises.graphql.type.GUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateTaskMutationSelections {
  /**
   * Each key equals the string given to CompiledVariable ('file', 'operations'), but they are separate
   * literals, so renaming one leaves the other.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createTask",
      type = GUID.type.notNull()
    ).arguments(listOf(
          CompiledArgument("file", CompiledVariable("file")),
          CompiledArgument("operations", CompiledVariable("operations")))).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
