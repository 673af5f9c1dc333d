/*
 * Mixer player states; fromOrdinal indexes values() directly, so an int outside 0..6 throws.
 */
package ai.moises.mixer

enum class PlayerState {
    NONE, OPENING, OPEN_ERROR,
    READY, CONNECTION_ERROR, DOWNLOAD_FINISHED, SEEKING;

    companion object {
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
