/*
 * Uploads the user's local skill list to the server, keeping the pending-upload flag set until the
 * upload returns, so a failed upload is retried on the next sync.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.Failure
import ai.moises.data.InProgress
import ai.moises.data.Success
import ai.moises.data.service.remote.instrumentskill.updateAllInstrumentsSkills
import ai.moises.exception.SynchronizationException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList
import retrofit2.HttpException

internal suspend fun updateRemoteInstrumentsSkillsList(repository: InstrumentSkillRepositoryImpl, userId: String) {
    try {
        // Set first so the flag stays pending if anything below throws.
        setNeedToSyncData(repository, true)
        repository._isSyncing.value = InProgress

        val instrumentsSkills = repository.localDataSource.dao.getInstrumentsSkills(userId)
        // A null local list is sent as an empty list.
        repository.remoteDataSource.api.updateAllInstrumentsSkills(instrumentsSkills ?: ArrayList())

        repository._isSyncing.value = Success
        setNeedToSyncData(repository, false)
    } catch (ex: HttpException) {
        val exception = SynchronizationException(ex.message, ex.cause)
        FirebaseCrashlytics.getInstance().recordException(exception)
        repository._isSyncing.value = Failure(exception)
    }
}
