package ai.moises.data.repository.instrumentskillrepository

import ai.moises.analytics.ErrorLogger

internal suspend fun setNeedToSyncData(repository: InstrumentSkillRepositoryImpl, value: Boolean) {
    // Without a user data store the flag is not stored.
    repository.userDataStore?.let {
        ErrorLogger.putBoolean(it.sharedPreferences, "sharedPreferences", "NEED_TO_UPDATE_INSTRUMENTS_SKILLS_LIST", value)
    }
}
