package app.core.data.submission.tasks

/** A submission under way, which the user may cancel. */
fun interface SubmissionTask {
    fun cancel()
}
