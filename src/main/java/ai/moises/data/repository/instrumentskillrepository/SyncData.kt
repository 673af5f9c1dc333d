/*
 * Picks the sync direction from the pending-upload flag: pending local edits are pushed to the
 * server, otherwise the server's list is pulled into the local store.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.Failure
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncData(repository: InstrumentSkillRepositoryImpl, userId: String) {
    try {
        if (withContext(Dispatchers.IO) { getNeedToSyncData(repository) }) {
            withContext(Dispatchers.IO) { updateRemoteInstrumentsSkillsList(repository, userId) }
        } else {
            withContext(Dispatchers.IO) { updateLocalInstrumentsSkillsList(repository, userId) }
        }
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        repository._isSyncing.value = Failure(ex)
    }
}
