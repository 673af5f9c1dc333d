package ai.moises.graphql.selections

import ai.moises.graphql.type.JSON
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object LoadJsonQuerySelections {
  /**
   * The 'filePath' key and its CompiledVariable string are separate literals, so keep them in step when
   * renaming either.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "loadJson",
      type = JSON.type.notNull()
    ).arguments(listOf(CompiledArgument("filePath", CompiledVariable("filePath")))).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
