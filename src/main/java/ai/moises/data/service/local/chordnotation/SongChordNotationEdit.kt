/*
 * Builds a DataStore edit that stores one song's chord notation under a key derived from its task
 * id.
 */
package ai.moises.data.service.local.chordnotation

import ai.moises.data.model.chordnotation.ChordNotationEntity
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Task id abc gives key abc_chord_notation, a name that the global chord notation edit's filter
 * removes.
 */
internal fun ChordNotationService.songChordNotationEdit(
    taskId: String,
    chordNotation: ChordNotationEntity,
): suspend (MutablePreferences) -> Unit = { preferences ->
    val key = stringPreferencesKey("${taskId}_chord_notation")
    val value = chordNotation.name

    preferences[key] = value
}
