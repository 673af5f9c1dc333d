/*
 * Describes a File fragment's selection set for Apollo: one non-null string field, 'name', exposed
 * through root and nested by TaskFragmentSelections.
 */
package ai.moises.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

public object FileFragmentSelections {
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "name",
      type = CompiledStringType.notNull()
    ).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
