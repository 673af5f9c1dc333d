package ai.moises.data.task

import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the tasks being processed, to refresh them until they are done. */
@Singleton
class TaskRefresher @Inject constructor() {
    private val watched = linkedSetOf<String>()
    var isRunning = false
        private set

    fun watch(taskId: String) {
        watched += taskId
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    fun clear() = watched.clear()
}
