/*
 * Defines the contract for tracking play actions from two sources, the Mixer and a Notification.
 */
package ai.moises.tracker.playbackcontrolstracker

interface PlaybackControlsTracker {

    fun getSourceId(playSource: PlaySource): Int

    fun trackPlay(playSource: PlaySource)

    fun reset()

    enum class PlaySource {
        Mixer,
        Notification
    }
}
