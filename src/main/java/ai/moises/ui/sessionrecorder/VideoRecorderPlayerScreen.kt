/*
 * Plays a list of media items together in one ExoPlayer that lives as long as the composable, and
 * shows only the video of the track group picked by selectedMediaItemIndex. A listener on the
 * player writes buffering, track-group and aspect state back into Compose state. That state drives
 * the resize mode and the track-selection effect, while the caller's isPlaying drives play and
 * pause and a polling loop that reports position. Replacing the media keeps the current position,
 * and the player is released when the composable leaves the composition.
 */
package ai.moises.ui.sessionrecorder

import ai.moises.extension.isTablet

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Callers own the playback state through isPlaying, and the player reports back through the
 * callbacks.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoRecorderPlayerScreen(
    selectedMediaItemIndex: Int,
    modifier: Modifier = Modifier,
    mediaItems: List<MediaItem> = emptyList(),
    isPlaying: Boolean = true,
    shouldPlayWhenReady: Boolean = true,
    onPlayerTouch: () -> Unit = {},
    onDurationChanged: (Long) -> Unit = {},
    onCurrentTimeChanged: (Long) -> Unit = {},
    onPlayerReady: (ExoPlayer) -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit = {},
) {
    val context: Context = LocalContext.current
    var isBuffering: Boolean by remember { mutableStateOf(false) }
    var trackGroups: List<Tracks.Group>? by remember { mutableStateOf(null) }
    var selectedTrackGroup: TrackGroup? by remember { mutableStateOf(null) }
    val isTablet = LocalConfiguration.current.isTablet()
    var isWideVideo by remember { mutableStateOf(false) }
    // Recomputed only when the device class or video shape changes. A 1920x1080 video on a phone
    // uses fixed width, and a 1080x1920 one on a phone zooms to fill and crop. On a tablet,
    // portrait uses fixed height and landscape zooms.
    val resizeMode =
        remember(key1 = isTablet, key2 = isWideVideo) {
            if (isTablet) {
                if (!isWideVideo) {
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                } else {
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            } else {
                if (isWideVideo) {
                    AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else {
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            }
        }

    // Built only once, so the listener keeps the callback values from the first composition.
    val player: ExoPlayer =
        remember {
            val trackSelector =
                DefaultTrackSelector(context).apply {
                    // Forcing the highest supported bitrate makes the selector prefer the
                    // best-quality tracks.
                    setParameters(
                        buildUponParameters().setForceHighestSupportedBitrate(true),
                    )
                }
            ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    // REPEAT_MODE_ONE loops the current item forever.
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                    // Runs before the listener is attached and before any media source is set.
                    onPlayerReady(this)
                    addListener(
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(state: Int) {
                                if (state == Player.STATE_READY) {
                                    // Setting this state restarts the effect that maps
                                    // selectedMediaItemIndex to a track group.
                                    trackGroups = currentTracks.groups
                                    onCurrentTimeChanged(currentPosition)
                                    onDurationChanged(duration)

                                    // Reads the player's own isPlaying here, not the composable
                                    // parameter.
                                    if (this@apply.isPlaying) {
                                        play()
                                    }
                                }
                                // This is true only while the state is STATE_BUFFERING, and any
                                // other state resets it.
                                isBuffering = (state == Player.STATE_BUFFERING)
                            }

                            override fun onVideoSizeChanged(videoSize: VideoSize) {
                                // A 1920x1080 video counts as wide, while a square or portrait
                                // video does not.
                                isWideVideo = videoSize.width > videoSize.height
                            }

                            override fun onIsPlayingChanged(isPlayingState: Boolean) {
                                // Play or pause changes that happen while buffering are not passed
                                // to the caller.
                                if (!isBuffering) {
                                    onPlayingChanged(isPlayingState)
                                }
                            }
                        },
                    )
                }
        }

    LaunchedEffect(selectedMediaItemIndex, trackGroups) {
        // Group N is used for item N, once the player knows the tracks. An out-of-range index
        // leaves the previous selection in place.
        if (player.currentTracks.groups.size > selectedMediaItemIndex) {
            val newSelection = player.currentTracks.groups[selectedMediaItemIndex]
            selectedTrackGroup = newSelection?.mediaTrackGroup
        }
    }

    LaunchedEffect(isPlaying) {
        if (isPlaying) {
            player.play()
        } else {
            player.pause()
        }
    }

    // isPlaying is fixed for each run of this effect. A true value loops until the key changes or
    // the composable leaves, while a false value exits at once. Position is reported about 20
    // times a second.
    LaunchedEffect(isPlaying) {
        coroutineScope {
            while (isPlaying) {
                delay(50) // Update every 50ms
                onCurrentTimeChanged(player.currentPosition)
            }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // Set the ExoPlayer instance to the view
                    this.player = player
                    setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                    // The factory runs once, and update below reapplies resizeMode whenever it
                    // changes.
                    setResizeMode(resizeMode)
                    this.layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                    useController = false
                    // Returning true consumes every touch, so PlayerView gets none. Only
                    // ACTION_DOWN fires onPlayerTouch, so each gesture triggers it once.
                    setOnTouchListener { _: View?, event: MotionEvent ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            onPlayerTouch()
                        }
                        true
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { playerView ->
                playerView.resizeMode = resizeMode
            },
        )

        // Cleanup when the composable is removed
        DisposableEffect(Unit) {
            // Keyed on Unit, so release happens once, when the composable leaves the composition.
            onDispose {
                player.release()
            }
        }
    }

    LaunchedEffect(key1 = selectedTrackGroup) {
        val trackGroup = selectedTrackGroup
        if (trackGroup != null) {
            // setOverrideForType replaces any earlier override of the same track type. Track 0 of
            // the chosen group is selected, which switches the shown item without rebuilding the
            // media source.
            val newParameters =
                player.trackSelectionParameters
                    .buildUpon()
                    .setOverrideForType(
                        TrackSelectionOverride(
                            trackGroup,
                            // array of track indices we want to override
                            0,
                        ),
                    ).build()
            // trackSelector is nullable, so a player without one ignores the override.
            player.trackSelector?.setParameters(newParameters)
        }
    }

    // Runs again whenever the item list or shouldPlayWhenReady changes. An empty list leaves the
    // current media untouched.
    LaunchedEffect(mediaItems, shouldPlayWhenReady) {
        if (mediaItems.isNotEmpty()) {
            val dataSourceFactory = DefaultDataSource.Factory(context)

            val mediaSources =
                mediaItems.map { mediaItem ->
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                }

            // For example, isPlaying true with shouldPlayWhenReady false gives false, so the new
            // source loads paused.
            player.playWhenReady = isPlaying && shouldPlayWhenReady

            // Keeping the old position means replacing the sources doesn't restart playback, while
            // the first load starts at 0.
            val currentPlaybackTime =
                if (player.mediaItemCount > 0) {
                    player.currentPosition
                } else {
                    0L
                }

            // Instead of clearing media items and adding them again,
            // we just set the new set of media items
            player.setMediaSource(MergingMediaSource(true, true, *mediaSources.toTypedArray()))
            // setMediaSource resets the position, so this seek restores it.
            player.seekTo(currentPlaybackTime)

            if (player.isPlaying) {
                player.play()
            }
        }
    }
}
