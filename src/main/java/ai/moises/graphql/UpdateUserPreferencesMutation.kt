/*
 * Defines a GraphQL mutation that sends a UserPrefInput as the $preferences variable and reads
 * back the user's communication preference flags. serializeVariables writes the constructor value
 * through the variables adapter. document() supplies the query text. adapter() parses the server
 * response into the nested Data classes below.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UpdateUserPreferencesMutation_ResponseAdapter
import ai.moises.graphql.adapter.UpdateUserPreferencesMutation_VariablesAdapter
import ai.moises.graphql.selections.UpdateUserPreferencesMutationSelections
import ai.moises.graphql.type.UserPrefInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateUserPreferencesMutation(
  val preferences: UserPrefInput,
) : Mutation<UpdateUserPreferencesMutation.Data> {
  /**
   * The generated object adapter builds Data from the response's top-level "data" object.
   */
  override fun adapter(): Adapter<Data> = UpdateUserPreferencesMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation type. Its selections must
   * match the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = ai.moises.graphql.type.Mutation.type,
      )
      .selections(selections = UpdateUserPreferencesMutationSelections.root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes preferences into the variables JSON. Custom scalar adapters are passed on for any
   * custom-typed fields inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserPreferencesMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  data class Data(
    val updateUser: UpdateUser,
  ) : Mutation.Data

  /**
   * Every level below updateUser is nullable, so callers must null-check preferences,
   * communication, activity and updates before reading push or email.
   */
  data class UpdateUser(
    val preferences: Preferences?,
  )

  data class Preferences(
    val communication: Communication?,
  )

  data class Communication(
    val activity: Activity?,
    val updates: Updates?,
  )

  data class Activity(
    val push: Boolean?,
    val email: Boolean?,
  )

  data class Updates(
    val push: Boolean?,
    val email: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "77b014e620c937c4dee4520b2b69c319eb16991972b41f24ae63b1b733915e6a"

    /**
     * The document places $preferences inside a userProperties object literal, so this operation
     * only ever sends preferences to updateUser.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdateUserPreferences(${'$'}preferences: UserPrefInput!) { updateUser(userProperties: { preferences: ${'$'}preferences } ) { preferences { communication { activity { push email } updates { push email } } } } }"

    const val OPERATION_NAME: String = "UpdateUserPreferences"
  }
}
