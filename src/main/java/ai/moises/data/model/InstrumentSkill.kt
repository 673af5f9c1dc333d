/*
 * Pairs an instrument with a skill level, which may be null. Each instrument carries a tag string
 * and a title resource. Each level carries a number and a title resource.
 */
package ai.moises.data.model

import ai.moises.R
import androidx.annotation.StringRes

/** How well the user plays an instrument; no skill when not chosen. */
data class InstrumentSkill(val instrument: Instrument, val skill: Skill?) {
    enum class Instrument(val tag: String, @StringRes val title: Int) {
        GUITAR("guitar", R.string.instrument_guitar),
        BASS("bass", R.string.instrument_bass),
        DRUMS("drums", R.string.instrument_drums),
        PIANO("piano", R.string.instrument_piano),
        VOCALS("vocals", R.string.instrument_vocals),
    }

    /**
     * The values rise with the level: BEGINNER 1, INTERMEDIATE 2, ADVANCED 3.
     */
    enum class Skill(val value: Int, @StringRes val title: Int) {
        BEGINNER(1, R.string.skill_beginner),
        INTERMEDIATE(2, R.string.skill_intermediate),
        ADVANCED(3, R.string.skill_advanced),
    }
}
