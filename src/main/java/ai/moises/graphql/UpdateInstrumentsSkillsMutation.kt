/*
 * Wraps one GraphQL mutation that sends a list of UserInstrumentsInput values as the instruments
 * of updateUser and reads back each stored instrument's skillLevel and instrumentId. The list is
 * the only variable, and serializeVariables passes this object to the variables adapter. adapter()
 * returns the response adapter that builds Data, then UpdateUser, then a nullable list of
 * Instrument. id(), document() and name() return the companion constants, and rootField() binds
 * the response to the schema Mutation type with the generated selections.
 */
package ai.moises.graphql

import ai.moises.graphql.adapter.UpdateInstrumentsSkillsMutation_ResponseAdapter
import ai.moises.graphql.adapter.UpdateInstrumentsSkillsMutation_VariablesAdapter
import ai.moises.graphql.selections.UpdateInstrumentsSkillsMutationSelections
import ai.moises.graphql.type.UserInstrumentsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each element is a UserInstrumentsInput, matching the non-null [UserInstrumentsInput!]! variable;
 * two mutations are equal only when these lists hold equal elements in the same order.
 */
class UpdateInstrumentsSkillsMutation(
  val instrumentsSkills: List<UserInstrumentsInput>
) : Mutation<UpdateInstrumentsSkillsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateInstrumentsSkillsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      UpdateInstrumentsSkillsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ai.moises.graphql.type.Mutation.type
  )
  .selections(selections = UpdateInstrumentsSkillsMutationSelections.root)
  .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateInstrumentsSkillsMutation) return false

    if (instrumentsSkills != other.instrumentsSkills) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = instrumentsSkills.hashCode()
    return __result
  }

  override fun toString(): String =
      "UpdateInstrumentsSkillsMutation(instrumentsSkills=$instrumentsSkills)"

  companion object {
    const val OPERATION_ID: String =
        "78f522446b47c0791ad2680e5fbb369e00d195dfa481e606a5337674598d7d05"

    /**
     * The query or mutation executed by this operation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdateInstrumentsSkillsMutation(${'$'}instrumentsSkills: [UserInstrumentsInput!]!) { updateUser(userProperties: { instruments: ${'$'}instrumentsSkills } ) { instruments { skillLevel instrumentId } } }"

    /**
     * The online operation name.
     */
    const val OPERATION_NAME: String = "UpdateInstrumentsSkillsMutation"
  }

  class Data(
    val updateUser: UpdateUser
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (updateUser != other.updateUser) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = updateUser.hashCode()
      return __result
    }

    override fun toString(): String = "Data(updateUser=$updateUser)"
  }

  /**
   * instruments may be null and may hold null entries, unlike the non-null input list.
   */
  class UpdateUser(
    val instruments: List<Instrument?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateUser) return false

      if (instruments != other.instruments) return false

      return true
    }

    override fun hashCode(): Int  {
      var __result = instruments.hashCode()
      return __result
    }

    override fun toString(): String = "UpdateUser(instruments=$instruments)"
  }

  /**
   * Both fields are nullable and come straight from the skillLevel and instrumentId selections of
   * the response.
   */
  class Instrument(
    val skillLevel: Int?,
    val instrumentId: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Instrument) return false

      if (skillLevel != other.skillLevel) return false
      if (instrumentId != other.instrumentId) return false

      return true
    }

    /**
     * A null field hashes as 0 through Kotlin's nullable hashCode, so skillLevel 3 with
     * instrumentId null gives 3 * 31 + 0 = 93, and two fully null instruments both hash to 0.
     */
    override fun hashCode(): Int  {
      var __result = skillLevel.hashCode()
      __result = 31 * __result + instrumentId.hashCode()
      return __result
    }

    override fun toString(): String = "Instrument(skillLevel=$skillLevel, instrumentId=$instrumentId)"
  }
}
