/*
 * Builds a DataStore edit that applies one chord notation globally, clearing per-song choices.
 */
package ai.moises.data.service.local.chordnotation

import ai.moises.data.model.chordnotation.ChordNotationEntity
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Matching keys are removed first and the global key is written last, so it survives even if its
 * own name matches the filter.
 */
internal fun ChordNotationService.globalChordNotationEdit(
    chordNotation: ChordNotationEntity,
): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.asMap().keys
        .filter { key ->
            key.name.contains("chord_notation")
        }.forEach { key ->
            preferences.remove(key)
        }

    preferences[globalChordNotationKey] = chordNotation.name
}
