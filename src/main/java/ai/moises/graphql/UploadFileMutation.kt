/*
 * Defines a GraphQL mutation that passes an input string and a FileProvider to uploadFile and
 * reads back details of the upload target. Variables go out through the variables adapter. The
 * response adapter builds Data from the reply. In that reply, only signedUrl can be null.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UploadFileMutation_ResponseAdapter
import ai.moises.graphql.adapter.UploadFileMutation_VariablesAdapter
import ai.moises.graphql.selections.UploadFileMutationSelections
import ai.moises.graphql.type.FileProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UploadFileMutation(
  val input: String,
  val type: FileProvider,
) : Mutation<UploadFileMutation.Data> {
  override fun adapter(): Adapter<Data> = UploadFileMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of the Mutation type. Its selections must stay in step with the
   * fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = ai.moises.graphql.type.Mutation.type,
      )
      .selections(selections = UploadFileMutationSelections.root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes both input and type. The document declares them as String! and FileProvider!, so
   * neither can be left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UploadFileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val uploadFile: UploadFile,
  ) : Mutation.Data

  /**
   * Only signedUrl is nullable here. A missing input, tempLocation, name or provider does not fit
   * these non-null properties.
   */
  data class UploadFile(
    val signedUrl: String?,
    val input: String,
    val tempLocation: String,
    val name: String,
    val provider: FileProvider,
  )

  companion object {
    const val OPERATION_ID: String =
        "fac9c5802692f94ff04280cd74597f03aeef632363acee8aac861e7ea317a564"

    /**
     * Each ${'$'} puts a literal dollar sign into the string rather than starting a Kotlin
     * template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UploadFileMutation(${'$'}input: String!, ${'$'}type: FileProvider!) { uploadFile(input: ${'$'}input, type: ${'$'}type) { signedUrl input tempLocation name provider } }"

    const val OPERATION_NAME: String = "UploadFileMutation"
  }
}
