/*
 * Loads the signed-in account with one GraphQL query and publishes it as a state flow. An
 * account-state flow beside it moves from NotSynced to Syncing, then to Synced or Failed.
 * fetchUser is the only loader. getUser, getUserId and getUserFlow read the cached value, and
 * clear resets both flows.
 */
package ai.moises.data.user

import ai.moises.data.AccountState
import ai.moises.data.model.User
import ai.moises.graphql.UserDetailsQuery
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in user's account, loaded from the backend (UserDetailsQuery). */
@Singleton
class UserRepository @Inject constructor(private val apolloClient: ApolloClient) {
    private val _user = MutableStateFlow<User?>(null)
    /**
     * A read-only view; only this class writes the user.
     */
    val user: StateFlow<User?> = _user

    private val _accountState = MutableStateFlow(AccountState.NotSynced)
    val accountState: StateFlow<AccountState> = _accountState

    /** Loads the account; a failure leaves the last one and is thrown on. */
    suspend fun fetchUser(): User? {
        // Set before the request so observers can show loading.
        _accountState.value = AccountState.Syncing
        try {
            val response = apolloClient.query(UserDetailsQuery()).execute()
            // The first GraphQL error is thrown, so any partial data is ignored and the state
            // becomes Failed.
            response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
            // A response without a user sets the cached user to null, even if one was loaded
            // before.
            _user.value = response.data?.user?.let { user ->
                User(
                    id = user.id,
                    name = user.name,
                    email = user.email?.toString(),
                    emailVerified = user.emailVerified == true,
                    profilePictureUrl = user.profilePictureUrl,
                    isSubscriptionActive = user.subscription?.isPremium == true,
                    availableCredits = user.subscription?.availableCredits,
                )
            }
            _accountState.value = AccountState.Synced
            return _user.value
        } catch (e: Exception) {
            _accountState.value = AccountState.Failed
            // Rethrown after marking Failed, so the caller decides what to do.
            // TaskCreationValidator turns it into null with runCatching.
            throw e
        }
    }

    /** The signed-in user, if loaded. */
    fun getUser(): User? = _user.value

    fun getUserId(): String? = _user.value?.id

    /** The signed-in user, as it changes. */
    fun getUserFlow(): Flow<User?> = _user

    /**
     * Resets both flows to their starting values.
     */
    fun clear() {
        _user.value = null
        _accountState.value = AccountState.NotSynced
    }
}
