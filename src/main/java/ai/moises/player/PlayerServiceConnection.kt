package ai.moises.player

import ai.moises.data.task.PlayableTask
import ai.moises.service.PlayerService
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's side of the player: which task is loaded and whether it plays. Playing keeps the player
 * service in the foreground, with its notification.
 */
@Singleton
class PlayerServiceConnection @Inject constructor(@ApplicationContext private val context: Context) {
    var currentTask: PlayableTask? = null
        private set
    private var playing = false

    /** Whether [taskId] (any task when null) is playing. */
    fun isPlaying(taskId: String?): Boolean = playing && (taskId == null || currentTask?.id == taskId)

    fun play(task: PlayableTask) {
        currentTask = task
        playing = true
        ContextCompat.startForegroundService(context, Intent(context, PlayerService::class.java).setAction("START_FOREGROUND_ACTION"))
    }

    fun pause() {
        playing = false
    }

    fun stopPlayback() {
        playing = false
        currentTask = null
    }

    fun release() = stopPlayback()
}
