/*
 * Lists the player states; the mixer watcher picks one by its ordinal.
 */
package ai.moises.player

public enum class PlayerState {
    NONE,
    OPENING,
    OPEN_ERROR,
    READY,
    CONNECTION_ERROR,
    DOWNLOAD_FINISHED,
    SEEKING;

    companion object
}
