/*
 * Stored chord notation values. fromName compares against each constant's Kotlin name, ignoring
 * case and not the LabelAnnotation value, and returns null when nothing matches.
 */
package ai.moises.data.model.chordnotation

import annotations.LabelAnnotation

enum class ChordNotationEntity {
    @LabelAnnotation("standard") Standard,
    @LabelAnnotation("realBook") RealBook,
    ;
    companion object {
        fun fromName(name: String) = entries.find { it.name.equals(name, ignoreCase = true) }
    }
}
