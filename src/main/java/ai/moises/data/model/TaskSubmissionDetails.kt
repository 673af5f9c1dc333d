package ai.moises.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A task to submit: its [name], the local [file] to upload or the link to hand on, the operations
 * ([taskType]) to run on it, and the playlist ([submissionId]) it is submitted from, if any.
 */
@Parcelize
data class TaskSubmissionDetails(
    val name: String,
    val file: String,
    val taskType: List<String>,
    val submissionId: String? = null,
) : Parcelable
