/*
 * A task with its file and a list of operations; the list is required, but each entry in it may be
 * null.
 */
package ai.moises.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class TaskFragment(
  val id: String,
  val file: File,
  val operations: List<Operation?>,
) : Fragment.Data {
  data class File(
    val __typename: String,
    val fileFragment: FileFragment,
  )

  data class Operation(
    val __typename: String,
    val operationFragment: OperationFragment,
  )
}
