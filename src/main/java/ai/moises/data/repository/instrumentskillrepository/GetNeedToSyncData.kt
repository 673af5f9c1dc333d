/*
 * Reads the pending-upload flag; it is false when there is no user data store or the flag was
 * never written.
 */
package ai.moises.data.repository.instrumentskillrepository

internal fun getNeedToSyncData(repository: InstrumentSkillRepositoryImpl): Boolean {
    val userDataStore = repository.userDataStore
    return userDataStore != null &&
        userDataStore.sharedPreferences.getBoolean("NEED_TO_UPDATE_INSTRUMENTS_SKILLS_LIST", false)
}
