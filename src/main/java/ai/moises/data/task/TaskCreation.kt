package ai.moises.data.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A new task to create on the backend. */
sealed class TaskCreation {
    /** A task for an uploaded file or a link, with the operations to run on it. */
    @Parcelize
    data class Submission(val name: String, val source: String, val operations: List<String>) : TaskCreation(), Parcelable
}
