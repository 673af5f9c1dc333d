/*
 * Builds a DataStore edit that stores one song's simplified flag.
 */
package ai.moises.data.service.local.chordnotation

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Task id abc gives key abc_is_simplified, which the global simplified edit clears.
 */
internal fun ChordNotationService.songIsSimplifiedEdit(
    taskId: String,
    isSimplified: Boolean,
): suspend (MutablePreferences) -> Unit = { preferences ->
    val key = booleanPreferencesKey("${taskId}_is_simplified")
    preferences[key] = isSimplified
}
