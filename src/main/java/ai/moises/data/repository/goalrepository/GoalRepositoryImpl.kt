/*
 * Keeps a user's goals in a local DAO and syncs them with a remote copy, using a
 * shared-preferences flag to choose the sync direction. setGoals writes locally, raises the flag,
 * then syncs; getAllGoalsAsFlow syncs first, then returns the DAO's flow. Sync failures are
 * recorded in Crashlytics and published on the shared syncState flow, not thrown.
 */
package ai.moises.data.repository.goalrepository

import ai.moises.data.ErrorState
import ai.moises.data.sharedpreferences.userstore.UserSharedPreferences
import ai.moises.data.user.model.goal.Goal
import androidx.core.content.edit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class GoalRepositoryImpl @Inject constructor(
    val dataSources: GoalDataSources,
    private val userStore: UserSharedPreferences?,
    private val syncState: MutableStateFlow<ErrorState?>
) : GoalRepository {

    // Syncs before handing out the locally stored goals
    override suspend fun getAllGoalsAsFlow(userId: String) = withContext(Dispatchers.IO) {
        syncData(userId)
        dataSources.goalDao.getAllGoalsAsFlow(userId)
    }

    override suspend fun setGoals(userId: String, goals: List<Goal>) = withContext(Dispatchers.IO) {
        dataSources.goalDao.setGoals(userId, goals)
        // Raising the flag sends this and later syncs down the updateRemoteData branch instead of
        // updateLocalData, until something clears it.
        setNeedToSync(true)
        syncData(userId)
    }

    /** --- FUNCTIONS FOR SYNC --- **/

    private suspend fun getNeedToSync(): Boolean = withContext(Dispatchers.IO) {
        // A null store, null preferences or an absent key all read as false, so the default branch
        // is updateLocalData.
        userStore?.sharedPreferences?.getBoolean(NEED_TO_UPDATE_GOALS_LIST, false) ?: false
    }

    suspend fun setNeedToSync(value: Boolean) = withContext(Dispatchers.IO) {
        userStore?.sharedPreferences?.edit {
            putBoolean(NEED_TO_UPDATE_GOALS_LIST, value)
        }
        // The safe call yields Unit?, so an explicit Unit keeps the result non-null.
        Unit
    }

    suspend fun resetLocalDataFlow() = withContext(Dispatchers.IO) {
        // Removes every stored goal, for all users.
        dataSources.goalDao.deleteAll()
        Unit
    }

    private suspend fun syncData(userId: String) = withContext(Dispatchers.IO) {
        try {
            if (getNeedToSync()) {
                updateRemoteData(userId)
            } else {
                updateLocalData(userId)
            }
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            syncState.value = ErrorState(exception)
        }
        Unit
    }

    private companion object {
        const val NEED_TO_UPDATE_GOALS_LIST = "NEED_TO_UPDATE_GOALS_LIST"
    }

}
