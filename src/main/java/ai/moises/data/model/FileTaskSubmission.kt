package ai.moises.data.model

import com.google.firebase.auth.FirebaseAuth
import e.a.b.o0

/**
 * A default userToken is looked up again for every instance built without one.
 */
data class FileTaskSubmission(
    val tmpFile: SubmitFileTaskTemporaryFile?,
    override val type: TaskSubmissionType,
    override val average: Boolean = false,
    // Token stored for the signed-in user, or an empty string when none is available
    override val userToken: String? = FirebaseAuth.getInstance().f?.T()?.let { userId ->
        o0.a?.a?.getString(userId, null)
    } ?: "",
    override val info: String? = null
) : TaskSubmission
