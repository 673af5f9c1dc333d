/*
 * Stores the pending-upload flag that getNeedToSyncData reads; with no user data store the call
 * does nothing.
 */
package ai.moises.data.repository.instrumentskillrepository

internal suspend fun setNeedToSyncData(repository: InstrumentSkillRepositoryImpl, value: Boolean) {
    repository.userDataStore?.let {
        it.sharedPreferences.edit().putBoolean("NEED_TO_UPDATE_INSTRUMENTS_SKILLS_LIST", value).apply()
    }
}
