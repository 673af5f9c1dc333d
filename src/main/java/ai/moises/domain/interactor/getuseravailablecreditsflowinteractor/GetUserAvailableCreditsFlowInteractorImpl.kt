/*
 * Gives a cold flow that reports how many credits the user has left. Each collection emits
 * Loading, then either a Success with the repository's credit value or an Error with the caught
 * exception, which is also logged to analytics.
 */
package ai.moises.domain.interactor.getuseravailablecreditsflowinteractor

import state.DataResult
import state.DataState

import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.ErrorTrackingEvent

import userrepository.UserRepository

import kotlinx.coroutines.flow.flow

class GetUserAvailableCreditsFlowInteractorImpl(
    private val userRepository: UserRepository
): GetUserAvailableCreditsFlowInteractor {
    override operator fun invoke() = flow {
        // Loading is emitted before the repository call, so collectors see it while the credits
        // are being fetched.
        emit(DataState.Loading)
        try {
            emit(DataResult.Success(userRepository.getAvailableCredits()))
        } catch (e: Exception) {
            // The Error state is emitted before the analytics call, so collectors get it first.
            emit(DataState.Error(e))
            AnalyticsManager.logEvent(
                ErrorTrackingEvent.CaughtException(
                    GetUserAvailableCreditsFlowInteractorImpl::class.java.simpleName,
                    e
                )
            )
        }
    }
}
