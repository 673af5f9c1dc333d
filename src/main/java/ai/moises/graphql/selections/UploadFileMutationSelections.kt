/*
 * Describes the upload-file mutation: 'uploadFile' takes the 'input' and 'type' variables and
 * returns a non-null FileOutput whose five fields are read back. Of these, only 'signedUrl' may be
 * null. 'input', 'tempLocation', 'name' and the FileProvider-typed 'provider' are all non-null.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.FileOutput
import ai.moises.graphql.type.FileProvider
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

public object UploadFileMutationSelections {
  private val __uploadFile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "signedUrl",
      type = CompiledStringType
    ).build(),
      CompiledField.Builder(
      name = "input",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "tempLocation",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "name",
      type = CompiledStringType.notNull()
    ).build(),
      CompiledField.Builder(
      name = "provider",
      type = FileProvider.type.notNull()
    ).build()
      )

  /**
   * The 'input' argument and the returned 'input' field share a name but are distinct: one binds a
   * variable, the other is a selected output field.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "uploadFile",
      type = FileOutput.type.notNull()
    ).arguments(listOf(
          CompiledArgument("input", CompiledVariable("input")),
          CompiledArgument("type", CompiledVariable("type")))).selections(__uploadFile).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
