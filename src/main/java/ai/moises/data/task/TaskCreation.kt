package ai.moises.data.task

/** A new task to create on the backend. */
sealed class TaskCreation {
    /** A task for an uploaded file or a link, with the operations to run on it. */
    data class Submission(val name: String, val source: String, val operations: List<String>) : TaskCreation()
}
