/*
 * Keeps each user's instrument skills in the user-data preferences, through InstrumentSkillDao.
 * The dao mirrors them in an in-memory map flow keyed by user id. The repository hands reads,
 * syncing and updates to top-level helpers that receive the repository itself. Reads come from a
 * flow that loads a user's list from preferences on first request, then emits each later write. An
 * update is flagged to sync before it is written.
 */
package ai.moises.data.repository.instrumentskillrepository

import ai.moises.data.SyncState
import ai.moises.data.model.InstrumentSkill
import ai.moises.data.service.remote.instrumentskill.InstrumentSkillRemoteServiceImpl
import ai.moises.data.sharedpreferences.UserDataSharedPreferences
import ai.moises.data.sharedpreferences.getInstrumentsSkills
import ai.moises.data.sharedpreferences.setInstrumentsSkills
import ai.moises.data.sharedpreferences.userstore.UserSharedPreferences
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The user's instrument skills: kept on the device and synced with the backend. */
interface InstrumentSkillRepository {
    suspend fun getInstrumentSkills(userId: String): Flow<List<InstrumentSkill>?>

    suspend fun syncInstrumentSkills(userId: String)

    /** Keeps [instrumentSkill] as the user's skill at its instrument, to be synced. */
    suspend fun updateOrAddInstrumentSkill(userId: String, instrumentSkill: InstrumentSkill)
}

@Singleton
class InstrumentSkillRepositoryImpl @Inject constructor(
    val localDataSource: InstrumentSkillLocalDataSource,
    val remoteDataSource: InstrumentSkillRemoteDataSource,
    val userDataStore: UserSharedPreferences?,
) : InstrumentSkillRepository {
    /**
     * Starts at Success; this class never writes it afterwards.
     */
    val _isSyncing = MutableStateFlow<SyncState>(ai.moises.data.Success)

    /**
     * Removes null entries from each list emitted by the helper's flow.
     */
    override suspend fun getInstrumentSkills(userId: String): Flow<List<InstrumentSkill>?> =
        getAllInstrumentsSkills(this, userId).map { it.filterNotNull() }

    override suspend fun syncInstrumentSkills(userId: String) = syncData(this, userId)

    /** Flagged to sync before it is written, so that a sync that the write starts sends it rather than reading the backend's over it. */
    override suspend fun updateOrAddInstrumentSkill(userId: String, instrumentSkill: InstrumentSkill) {
        setNeedToSyncData(this, true)
        updateOrAddInstrumentSkill(this, userId, instrumentSkill)
    }
}

/**
 * Holds the dao for injection into the repository.
 */
class InstrumentSkillLocalDataSource @Inject constructor(val dao: InstrumentSkillDao)

/**
 * Holds the GraphQL skill service for injection into the repository.
 */
class InstrumentSkillRemoteDataSource @Inject constructor(val api: InstrumentSkillRemoteServiceImpl)

/** The instrument skills kept on the device, for each user, in the user data preferences. */
@Singleton
class InstrumentSkillDao @Inject constructor(private val preferences: UserDataSharedPreferences) {
    /**
     * The in-memory copy, by user id. A key with a null list means the user was looked up but
     * nothing was stored. Each write replaces the whole map, so collectors see a new value.
     */
    private val skills = MutableStateFlow<Map<String, List<InstrumentSkill>?>>(emptyMap())

    suspend fun getInstrumentsSkills(userId: String): List<InstrumentSkill>? = preferences.getInstrumentsSkills(userId)

    suspend fun setInstrumentsSkills(list: List<InstrumentSkill>, userId: String) {
        preferences.setInstrumentsSkills(userId, list)
        // Preferences are written first, so if storing throws, the in-memory map and its flow stay
        // unchanged.
        skills.value += userId to list
    }

    /**
     * Drops any skill at the same instrument and appends the new one. For example,
     * [GUITAR/BEGINNER, BASS/ADVANCED] plus GUITAR/ADVANCED gives [BASS/ADVANCED,
     * GUITAR/ADVANCED]. The base list is read from preferences, not from the map.
     */
    suspend fun updateOrAddInstrumentSkill(userId: String, instrumentSkill: InstrumentSkill) =
        setInstrumentsSkills(getInstrumentsSkills(userId).orEmpty().filter { it.instrument != instrumentSkill.instrument } + instrumentSkill, userId)

    suspend fun getAllInstrumentsSkills(userId: String): Flow<List<InstrumentSkill?>> {
        // Preferences are read only the first time a user is requested. From then on the map is
        // the source for that user.
        if (userId !in skills.value) skills.value += userId to getInstrumentsSkills(userId)
        // filterNotNull skips emissions while the user's entry is null or absent. A user with
        // nothing stored gets no emission until a list is written.
        return skills.map { it[userId] }.filterNotNull()
    }

    /**
     * Clears only the users present in the map, writing an empty list for each rather than
     * removing the key. It then empties the map, so the next read reloads from preferences.
     */
    suspend fun resetLocalDataSource() {
        skills.value.keys.forEach { preferences.setInstrumentsSkills(it, emptyList()) }
        skills.value = emptyMap()
    }
}

/**
 * Hilt binds the interface to the singleton implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
interface InstrumentSkillRepositoryModule {
    @Binds
    fun instrumentSkillRepository(impl: InstrumentSkillRepositoryImpl): InstrumentSkillRepository
}
