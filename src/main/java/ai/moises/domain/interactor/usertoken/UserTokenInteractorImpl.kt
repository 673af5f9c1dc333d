/*
 * Reads the signed-in user's id, then either returns the token stored for it or asks the token
 * repository for a new one. Both methods log any exception from either step and return null, so
 * callers get null for no user, missing storage or failure alike.
 */
package ai.moises.domain.interactor.usertoken

import ai.moises.audiomixer.ErrorLogger
import ai.moises.data.repository.userrepository.UserRepository2
import ai.moises.data.repository.usertokenrepository.UserTokenRepository
import androidx.appcompat.app.vqU.jYuN

class UserTokenInteractorImpl(
    private val userRepository: UserRepository2,
    private val userTokenRepository: UserTokenRepository
) {
    suspend fun getCurrentUserToken(): String? {
        val userId = try {
            userRepository.getUserUuid()
        } catch (exception: Exception) {
            ErrorLogger.logException("getInstance(...)", exception)
            // Returning here skips the token step when the id lookup throws.
            return null
        }

        return try {
            userId?.let {
                // When tokenStorage is null, the safe call yields null without throwing.
                userTokenRepository.localDataSource.dataSourceHolder.sharedPreferencesDataSource.tokenStorage?.getToken(
                    userId
                )
            }
        } catch (exception: Exception) {
            ErrorLogger.logException("getInstance(...)", exception)
            null
        }
    }

    suspend fun refreshCurrentUserToken(): String? {
        val userId = try {
            userRepository.getUserUuid()
        } catch (exception: Exception) {
            ErrorLogger.logException(jYuN.JRnTgtSkDon, exception)
            return null
        }

        return try {
            userId?.let {
                // A null id skips the refresh and the method returns null.
                userTokenRepository.refreshToken(userId)
            }
        } catch (exception: Exception) {
            ErrorLogger.logException(jYuN.JRnTgtSkDon, exception)
            null
        }
    }
}
