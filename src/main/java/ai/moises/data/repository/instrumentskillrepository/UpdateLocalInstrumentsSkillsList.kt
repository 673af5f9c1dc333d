/*
 * Downloads the server's skill list into the local store, publishing InProgress and then Success
 * on _isSyncing; exceptions propagate to the caller.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.InProgress
import ai.moises.data.Success
import ai.moises.data.service.remote.instrumentskill.getAllInstrumentsSkills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateLocalInstrumentsSkillsList(repository: InstrumentSkillRepositoryImpl, userId: String) {
    repository._isSyncing.value = InProgress

    // A null response skips the write but still ends in Success. The flag is read again after the
    // network call because an edit may have set it while waiting.
    repository.remoteDataSource.api.getAllInstrumentsSkills()?.let {
        // Local data still waiting to be uploaded is not overwritten
        if (!withContext(Dispatchers.IO) { getNeedToSyncData(repository) }) {
            repository.localDataSource.dao.setInstrumentsSkills(it, userId)
        }
    }
    repository._isSyncing.value = Success
}
