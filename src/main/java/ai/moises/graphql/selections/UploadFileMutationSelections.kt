package ai.moises.graphql.selections

import ai.moises.graphql.type.FileOutput
import ai.moises.graphql.type.FileProvider
import eb.f_2
import eb.h_2
import eb.j_2
import eb.n_2
import eb.p_2

public object UploadFileMutationSelections {
  private val __uploadFile: List<n_2> = listOf(
      h_2("signedUrl", j_2.a, null, emptyList(),
      emptyList(), emptyList()),
      h_2("input", j_2.b(j_2.a), null, emptyList(),
      emptyList(), emptyList()),
      h_2("tempLocation", j_2.b(j_2.a), null, emptyList(),
      emptyList(), emptyList()),
      h_2("name", j_2.b(j_2.a), null, emptyList(),
      emptyList(), emptyList()),
      h_2("provider", j_2.b(FileProvider.type), null, emptyList(), emptyList(), emptyList())
      )

  /**
   * 'input' appears both as a key here and as an entry in __uploadFile; they are independent
   * literals. __uploadFile is declared first so it is set before this reads it.
   */
  private val __root: List<n_2> = listOf(
      h_2("uploadFile", j_2.b(FileOutput.type), null,
      emptyList(), listOf(
          f_2("input", p_2("input")),
          f_2("type", p_2("type"))),__uploadFile)
      )

  public val root: List<n_2>
    get() = __root
}
