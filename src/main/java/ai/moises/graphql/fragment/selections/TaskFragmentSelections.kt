package ai.moises.graphql.fragment.selections

import ai.moises.graphql.type.File
import ai.moises.graphql.type.Operation
import eb.h_2
import eb.i_2
import eb.j_2
import eb.n_2

public object TaskFragmentSelections {
  /**
   * This is declared above __root because object property initializers run in textual order, and
   * __root reads both __file and __operations.
   */
  private val __file: List<n_2> = listOf(
      h_2("__typename", j_2.b(j_2.a),
      null, emptyList(), emptyList(), emptyList()),
      i_2("File", listOf("File"), emptyList(),
      FileFragmentSelections.root)
      )

  private val __operations: List<n_2>
      = listOf(
      h_2("__typename", j_2.b(j_2.a),
      null, emptyList(), emptyList(), emptyList()),
      i_2("Operation", listOf("Operation"),
      emptyList(), OperationFragmentSelections.root)
      )

  private val __root: List<n_2> = listOf(
      h_2("id", j_2.b(j_2.d), null,
      emptyList(), emptyList(), emptyList()),
      h_2("file", j_2.b(File.type), null,
      emptyList(), emptyList(), __file),
      h_2("operations", j_2.b(j_2.a(Operation.type)), null, emptyList(), emptyList(), __operations)
      )

  public val root: List<n_2>
    get() = __root
}
