/*
 * Eight states a video player value can take, from Idle through Finished.
 */
package ai.moises.player.videoplayer

enum class VideoPlayerState {
    Idle,
    Error,
    Preparing,
    Prepared,
    Playing,
    Paused,
    Stopped,
    Finished
}
