/*
 * Starts a coroutine that samples the native mixer about every 25 ms and publishes each sample as
 * a PlayerSnapshot into playerStateFlow. Before launching, it cancels any previous watch job and
 * resets the flow to the initial snapshot. Position, playing flag, finished flag and duration are
 * read only while the state is READY.
 */
package ai.moises.player.mixer

import ai.moises.player.PlayerState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun NativeMixerWatcherImp.startWatch(
    nativeMixer: NativeMixer,
    scope: CoroutineScope,
) {
    try {
        watchJob?.cancel()
        playerStateFlow.value = NativeMixerWatcherImp.initialSnapshot
        // Polls the native mixer every 25 ms.
        watchJob = scope.launch {
            delay(25L)
            while (true) {
                // The native event code is used as an ordinal into PlayerState, so a code of 3
                // becomes READY and 0 becomes NONE.
                var snapshot = PlayerSnapshot(
                    playerState = PlayerState.values()[nativeMixer.firstPlayerLatestEvent],
                    currentPosition = -1L,
                    isPlaying = false,
                    hasFinishedRecently = false,
                    duration = 0L,
                )
                // Outside READY, the placeholders -1, false, false and 0 are published, so readers
                // must not treat them as real playback values.
                if (snapshot.playerState == PlayerState.READY) {
                    snapshot = snapshot.copy(
                        currentPosition = nativeMixer.currentPosition,
                        isPlaying = nativeMixer.isPlaying,
                        hasFinishedRecently = nativeMixer.hasFinishedRecently(),
                        duration = runCatching {
                            nativeMixer.getDuration(0)
                        }.getOrNull() ?: 0L,
                    )
                }
                playerStateFlow.value = snapshot
                delay(25L)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation while restarting the watch is ignored.
    }
}
