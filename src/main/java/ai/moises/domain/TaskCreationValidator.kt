package ai.moises.domain

import ai.moises.data.user.UserRepository
import javax.inject.Inject

/** A new task needs a signed-in user with credits left. */
class TaskCreationValidator @Inject constructor(private val userRepository: UserRepository) {
    class NoCreditsException : Exception("No uploads left")

    suspend fun validate(): TaskCreationValidation {
        // before the account has loaded (a share that starts the app), it is loaded here
        val user = userRepository.user.value ?: runCatching { userRepository.fetchUser() }.getOrNull() ?: return TaskCreationValidation.Invalid(IllegalStateException("Not signed in"))
        val credits = user.availableCredits
        return if (user.isSubscriptionActive || credits == null || credits > 0) TaskCreationValidation.Valid
        else TaskCreationValidation.Invalid(NoCreditsException())
    }
}
