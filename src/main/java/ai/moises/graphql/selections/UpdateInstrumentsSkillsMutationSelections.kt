/*
 * Describes the mutation that updates instrument skills: 'updateUser' gets a 'userProperties'
 * object carrying the 'instrumentsSkills' variable under 'instruments'. It reads back each
 * UserInstruments entry's 'skillLevel' and 'instrumentId'. The selections nest bottom-up:
 * __instruments feeds __updateUser, which feeds __root.
 */
package ai.moises.graphql.selections

import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserInstruments
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UpdateInstrumentsSkillsMutationSelections {
  /**
   * Both leaves are nullable, an Int skill level and a String instrument id, with no notNull().
   */
  private val __instruments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "skillLevel",
      type = CompiledIntType
    ).build(),
      CompiledField.Builder(
      name = "instrumentId",
      type = CompiledStringType
    ).build()
      )

  /**
   * The list and its elements are nullable, and each element is read through __instruments. That
   * list is declared above because properties initialize in order.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "instruments",
      type = UserInstruments.type.list()
    ).selections(__instruments).build()
      )

  /**
   * Inside 'userProperties', the 'instruments' key takes CompiledVariable("instrumentsSkills"). The names
   * differ, so renaming one leaves the other unchanged.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(CompiledArgument("userProperties", mapOf("instruments" to CompiledVariable("instrumentsSkills"))))).selections(__updateUser).build()
      )

  public val root: List<CompiledSelection>
    get() = __root
}
