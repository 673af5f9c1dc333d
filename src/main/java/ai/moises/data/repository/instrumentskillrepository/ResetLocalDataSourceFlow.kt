/*
 * Hands clearing of the local skills store to the DAO.
 */
package ai.moises.data.repository.instrumentskillrepository

internal suspend fun resetLocalDataSourceFlow(repository: InstrumentSkillRepositoryImpl) {
    repository.localDataSource.dao.resetLocalDataSource()
}
