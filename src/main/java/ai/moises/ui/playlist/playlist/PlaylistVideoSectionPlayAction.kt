/*
 * Wraps a play-video callback as a Function0 that forwards to it.
 */
package ai.moises.ui.playlist.playlist

internal class PlaylistVideoSectionPlayAction(
    private val onPlayVideoClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onPlayVideoClick.invoke()
    }
}
