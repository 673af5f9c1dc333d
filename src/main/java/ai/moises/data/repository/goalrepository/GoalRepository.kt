package ai.moises.data.repository.goalrepository

import ai.moises.data.ErrorState
import ai.moises.data.sharedpreferences.UserDataSharedPreferences
import ai.moises.data.sharedpreferences.getUserGoals
import ai.moises.data.sharedpreferences.setUserGoals
import ai.moises.data.service.remote.goal.GoalRemoteServiceImpl
import ai.moises.data.service.remote.goal.getAllGoals
import ai.moises.data.user.model.goal.Goal
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The user's goals: kept on the device and synced with the backend. */
interface GoalRepository {
    suspend fun getAllGoalsAsFlow(userId: String): Flow<List<Goal>>

    /** Keeps [goals] as the user's and sends them to the backend. */
    suspend fun setGoals(userId: String, goals: List<Goal>)
}

/** Where the goals are kept: on the device ([goalDao]) and on the backend ([api]). */
class GoalDataSources @Inject constructor(val goalDao: GoalDao, val api: GoalRemoteServiceImpl)

/** The goals kept on the device, for each user, in the user data preferences. */
@Singleton
class GoalDao @Inject constructor(private val preferences: UserDataSharedPreferences) {
    private val goals = MutableStateFlow<Map<String, List<Goal>?>>(emptyMap())

    suspend fun getGoals(userId: String): List<Goal>? = preferences.getUserGoals(userId)

    suspend fun setGoals(userId: String, list: List<Goal>?) {
        preferences.setUserGoals(userId, list)
        goals.value += userId to list
    }

    suspend fun getAllGoalsAsFlow(userId: String): Flow<List<Goal>> {
        if (userId !in goals.value) goals.value += userId to getGoals(userId)
        return goals.map { it[userId] }.filterNotNull()
    }

    suspend fun deleteAll() {
        goals.value.keys.forEach { preferences.setUserGoals(it, null) }
        goals.value = emptyMap()
    }
}

/** Sends the goals kept on the device to the backend. */
internal suspend fun GoalRepositoryImpl.updateRemoteData(userId: String) {
    dataSources.api.updateGoals(dataSources.goalDao.getGoals(userId).orEmpty())
    setNeedToSync(false)
}

/** Keeps the backend's goals on the device. */
internal suspend fun GoalRepositoryImpl.updateLocalData(userId: String) {
    dataSources.api.getAllGoals()?.let { dataSources.goalDao.setGoals(userId, it) }
}

@Module
@InstallIn(SingletonComponent::class)
interface GoalRepositoryModule {
    @Binds
    fun goalRepository(impl: GoalRepositoryImpl): GoalRepository

    companion object {
        @Provides
        @Singleton
        fun syncState(): MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    }
}
