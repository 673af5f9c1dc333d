/*
 * Converts between chord notation choices and their stored entity form by matching enum names
 * case-insensitively. Each choice can carry a string resource for its title.
 */
package ai.moises.data.model.chordnotation

import ai.moises.R
import androidx.annotation.StringRes

enum class ChordNotation(
    @param:StringRes val titleRes: Int? = null,
) {
    Standard(
        titleRes = R.string.transcription_settings_notation_standard_title,
    ),
    RealBook(
        titleRes = R.string.transcription_settings_notation_real_book_sharps_title,
    ),
    ;

    /**
     * Null when no entity has this name, in which case the repository setters skip the write.
     */
    fun toEntity() = ChordNotationEntity.fromName(name)

    companion object {
        fun fromEntity(chordNotationEntity: ChordNotationEntity) =
            entries.find { it.name.equals(chordNotationEntity.name, ignoreCase = true) }
    }

}
