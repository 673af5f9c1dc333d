package ai.moises.data.model

import com.google.firebase.auth.FirebaseAuth
import e.a.b.o0

/**
 * The default token is read when the object is built, so a later sign-in leaves it unchanged.
 */
data class YoutubeTaskSubmission(
    val hash: String?,
    override val type: TaskSubmissionType,
    override val average: Boolean = false,
    // Token stored for the signed-in user, or an empty string when none is available
    override val userToken: String? = FirebaseAuth.getInstance().f?.T()?.let { userId ->
        o0.a?.a?.getString(userId, null)
    } ?: "",
    override val info: String? = null
) : TaskSubmission
