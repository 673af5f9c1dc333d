/*
 * Builds a DataStore edit that makes one simplified flag global, clearing per-song flags.
 */
package ai.moises.data.service.local.chordnotation

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Every key containing is_simplified is dropped before the global flag is written, so the global
 * flag is always set afterwards.
 */
internal fun ChordNotationService.globalIsSimplifiedEdit(
    isSimplified: Boolean,
): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.asMap().keys
        .filter { key ->
            key.name.contains("is_simplified")
        }.forEach { key ->
            preferences.remove(key)
        }

    preferences[globalIsSimplifiedKey] = isSimplified
}
