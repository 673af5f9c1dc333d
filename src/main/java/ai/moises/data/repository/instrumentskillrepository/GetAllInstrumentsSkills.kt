/*
 * Awaits a sync for the user, then returns the local store's flow of their skills; sync errors are
 * absorbed inside syncData.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.model.InstrumentSkill
import kotlinx.coroutines.flow.Flow

internal suspend fun getAllInstrumentsSkills(
    repository: InstrumentSkillRepositoryImpl,
    userId: String
): Flow<List<InstrumentSkill?>> {
    syncData(repository, userId)
    return repository.localDataSource.dao.getAllInstrumentsSkills(userId)
}
