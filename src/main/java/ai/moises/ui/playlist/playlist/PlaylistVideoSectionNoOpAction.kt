package ai.moises.ui.playlist.playlist

/**
 * No-op click action used by [PlaylistVideoSection].
 */
internal object PlaylistVideoSectionNoOpAction : Function0<Unit> {
    /**
     * Intentionally empty, so invoking it never has any effect.
     */
    override fun invoke() {}
}
