package tasks

import java.io.Serializable

/** How a submission goes: its upload's percent, or why it failed. */
sealed class SubmissionState : Serializable {
    data class Progress(val progress: Int) : SubmissionState()

    class Failure(error: Throwable) : SubmissionState() {
        val message: String? = error.message
    }
}
