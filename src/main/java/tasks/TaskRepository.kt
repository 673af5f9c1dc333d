package tasks

import ai.moises.data.task.TaskRefresher
import javax.inject.Inject
import javax.inject.Singleton

/** A task the backend created. */
data class Task(val taskId: String?, val name: String)

/** The app's tasks: a new one is kept refreshed until the backend has processed it. */
@Singleton
class TaskRepository @Inject constructor(private val taskRefresher: TaskRefresher) {
    fun saveTask(task: Task) {
        task.taskId?.let(taskRefresher::watch)
    }
}
