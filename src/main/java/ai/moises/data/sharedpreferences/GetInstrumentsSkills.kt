/*
 * Reads back the skills list that setInstrumentsSkills writes under the same uuid key.
 */
package ai.moises.data.sharedpreferences

import ai.moises.data.model.InstrumentSkill
import com.google.gson.reflect.TypeToken

suspend fun UserDataSharedPreferences.getInstrumentsSkills(uuid: String): List<InstrumentSkill>? {
    val data = preferenceStore?.getString(key = "instruments_skills_$uuid") ?: return null
    // The safe cast gives null, not an exception, when the parsed value is not a List.
    val result =
        gson.fromJson<Any>(
            data,
            object : TypeToken<List<InstrumentSkill>>() {}.type,
        ) as? List<InstrumentSkill>
    return result?.toList()
}
