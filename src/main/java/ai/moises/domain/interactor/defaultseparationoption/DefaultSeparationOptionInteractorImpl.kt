/*
 * Reads and writes each account's default separation in the user-data preferences, keyed by user
 * id. It also lists the separation options, blocked by subscription. Two state flows hold the last
 * loaded default and whether a user is present. getDefaultSeparationOption reloads both from the
 * current user, then filters the default through HasValidSeparationCheck. Construction starts a
 * background coroutine that runs DefaultSeparationFeatureAvailableBlock with the interactor
 * itself.
 */
package ai.moises.domain.interactor.defaultseparationoption

import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.User
import ai.moises.data.model.separationOptions
import ai.moises.data.sharedpreferences.UserDataSharedPreferences
import ai.moises.data.sharedpreferences.getDefaultSeparationOption
import ai.moises.data.sharedpreferences.setDefaultSeparationOption
import ai.moises.data.task.model.TaskSeparationType
import ai.moises.data.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import interactor.DefaultSeparationOptionInteractor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The default separation of the signed-in account, kept in its preferences. The feature is there
 * for a signed-in account (followed as the account changes); its default is valid when the feature
 * is there and one was chosen.
 */
@Singleton
class DefaultSeparationOptionInteractorImpl @Inject constructor(
    val userRepository: UserRepository,
    private val userDataSharedPreferences: UserDataSharedPreferences,
) : DefaultSeparationOptionInteractor {
    /**
     * With SupervisorJob, one failed child does not cancel the scope. Nothing here cancels the
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val defaultOption = MutableStateFlow<TaskSeparationType?>(null)
    private val validFlow = MutableStateFlow(false)

    init {
        scope.launch { DefaultSeparationFeatureAvailableBlock(this@DefaultSeparationOptionInteractorImpl).run() }
    }

    internal suspend fun handleUser(user: User?) {
        // A null user clears the cached default instead of keeping the previous account's.
        defaultOption.value = user?.let { userDataSharedPreferences.getDefaultSeparationOption(it.id) }
        validFlow.value = user != null
    }

    /**
     * For example, a non-subscriber gets TWO_TRACKS open, with FOUR_TRACKS and FIVE_TRACKS
     * blocked.
     */
    override suspend fun getDefaultSeparationOptions(): List<SeparationOptionItem> = separationOptions(isSubscriber())

    override suspend fun getDefaultSeparationOption(): TaskSeparationType? {
        handleUser(userRepository.getUser())
        // Returns the default only when the check accepts it together with the validity flag;
        // otherwise null.
        return defaultOption.value.takeIf { HasValidSeparationCheck()(it, validFlow.value) }
    }

    override suspend fun setDefaultSeparationOption(type: TaskSeparationType) {
        // With no loaded user, nothing is stored and the call returns quietly.
        val user = userRepository.getUser() ?: return
        userDataSharedPreferences.setDefaultSeparationOption(user.id, type)
        // Updates the cached default directly and leaves validFlow as it is.
        defaultOption.value = type
    }

    /**
     * False when no user is loaded, so the options then come back with Premium blocked.
     */
    override fun isSubscriber() = userRepository.getUser()?.isSubscriptionActive == true
}

@Module
@InstallIn(SingletonComponent::class)
interface DefaultSeparationOptionModule {
    @Binds
    fun interactor(impl: DefaultSeparationOptionInteractorImpl): DefaultSeparationOptionInteractor
}
