/*
 * Builds the selection tree for a Task fragment: a non-null 'id', a non-null 'file' and a non-null
 * list of 'operations'. Each child object selects '__typename' and then an inline fragment whose
 * fields come from FileFragmentSelections or OperationFragmentSelections. Those two objects are
 * read when this one initializes.
 */
package ai.moises.graphql.fragment.selections

import ai.moises.graphql.type.File
import ai.moises.graphql.type.Operation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object TaskFragmentSelections {
  /**
   * '__typename' is selected beside the fragment so the returned type can be matched against the
   * fragment's possibleTypes, here only 'File'.
   */
  private val __file: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "File",
      possibleTypes = listOf("File")
    ).selections(FileFragmentSelections.root).build()
      )

  private val __operations: List<CompiledSelection>
      = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "Operation",
      possibleTypes = listOf("Operation")
    ).selections(OperationFragmentSelections.root).build()
      )

  /**
   * Must stay below __file and __operations, because object properties initialize in declaration
   * order. For 'operations', list().notNull() makes the list itself non-null while its elements
   * stay nullable.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = CompiledIDType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "file",
      type = File.type.notNull()
    ).selections(__file).build(),
      CompiledField.Builder(
      name = "operations",
      type = Operation.type.list().notNull()
    ).selections(__operations).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
