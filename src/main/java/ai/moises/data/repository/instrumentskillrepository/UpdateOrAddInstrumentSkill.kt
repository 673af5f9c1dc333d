/*
 * Saves a user's edit locally and marks it as pending upload, so the next syncData pushes it
 * instead of pulling.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.Failure
import ai.moises.data.model.InstrumentSkill
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun updateOrAddInstrumentSkill(
    repository: InstrumentSkillRepositoryImpl, userId: String, instrumentSkill: InstrumentSkill
) {
    try {
        repository.localDataSource.dao.updateOrAddInstrumentSkill(userId, instrumentSkill)
        // Reached only if the local write succeeded, so a failed write never triggers an upload.
        setNeedToSyncData(repository, true)
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        repository._isSyncing.value = Failure(ex)
    }
}
