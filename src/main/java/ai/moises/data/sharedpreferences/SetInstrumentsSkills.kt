/*
 * Writes the skills list as JSON for getInstrumentsSkills to read back.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.model.InstrumentSkill
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.setInstrumentsSkills(
    uuid: String,
    instrumentsSkills: List<InstrumentSkill>,
) {
    // Must match the key getInstrumentsSkills reads.
    val key = "instruments_skills_$uuid"
    // The explicit List<InstrumentSkill> type matches the type the reader parses with.
    preferenceStore?.putString(
        key = key,
        value =
            gson.toJson(
                instrumentsSkills,
                object : TypeToken<List<InstrumentSkill>>() {}.type,
            ),
    )
}
