/*
 * Feeds users to the interactor's handleUser: first the user read once from the repository, then
 * every user the repository's flow emits, through a private collector that forwards each value.
 */
package ai.moises.domain.interactor.defaultseparationoption

import ai.moises.data.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Check if feature is globally enabled
 */
internal class DefaultSeparationFeatureAvailableBlock(
    private val interactor: DefaultSeparationOptionInteractorImpl,
) {

    suspend fun run() {
        val user = interactor.userRepository.getUser()
        interactor.handleUser(user)
        // Suspends until the user flow completes or the caller is cancelled, and each emission
        // reaches handleUser, null included.
        interactor.userRepository.getUserFlow().collect(
            UserCollector(
                interactor
            )
        )
    }
}

private class UserCollector(
    private val interactor: DefaultSeparationOptionInteractorImpl
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        interactor.handleUser(value)
    }
}
