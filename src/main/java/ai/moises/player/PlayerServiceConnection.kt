package ai.moises.player

import ai.moises.data.task.PlayableTask
import javax.inject.Inject
import javax.inject.Singleton

/** The app's side of the player: which task is loaded and whether it plays. */
@Singleton
class PlayerServiceConnection @Inject constructor() {
    var currentTask: PlayableTask? = null
        private set
    private var playing = false

    /** Whether [taskId] (any task when null) is playing. */
    fun isPlaying(taskId: String?): Boolean = playing && (taskId == null || currentTask?.id == taskId)

    fun play(task: PlayableTask) {
        currentTask = task
        playing = true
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
