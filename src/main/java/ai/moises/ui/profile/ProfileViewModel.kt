/*
 * Feeds the profile screen. It mirrors the user, the user's instrument skills and goals, and
 * settings errors from their repositories into LiveData. It also loads the full instrument and
 * goal catalogs once into plain properties and fetches the profile. All of this starts in init on
 * viewModelScope, so every collector stops when the ViewModel is cleared.
 */
package ai.moises.ui.profile

import ai.moises.data.model.Goal
import ai.moises.data.model.Instrument
import ai.moises.data.model.InstrumentSkill
import ai.moises.data.model.User
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import goal.GoalRepository
import instrument.InstrumentSkillRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.Suggestions
import settings.SettingsRepository
import settings.SettingsRepositoryImpl
import shared.ErrorState
import status.LoadState
import units.PreferredUnit
import user.UserRepository

@HiltViewModel
@SuppressLint("NullSafeMutableLiveData")
class ProfileViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val instrumentSkillRepository: InstrumentSkillRepository,
    private val goalRepository: GoalRepository,
    settingsRepository: SettingsRepositoryImpl,
) : AndroidViewModel(application) {
    private var instrumentsJob: Job? = null
    private var goalsJob: Job? = null

    /**
     * Narrows the injected implementation to its interface type, so only SettingsRepository
     * members are reachable here.
     */
    private val settingsRepository: SettingsRepository = settingsRepository

    private val user = MutableLiveData<User>()
    private val instrumentSkills = MutableLiveData<List<InstrumentSkill>>()
    private val userGoals = MutableLiveData<List<Goal>>()
    /**
     * Starts as Idle. handleLoadState is its only writer, and it only ever sets Error.
     */
    private val loadState = MutableLiveData<LoadState>(LoadState.Idle)
    private val errorState = MutableLiveData<ErrorState>()
    private val preferredUnit = PreferredUnit.Default
    private val suggestions = MutableLiveData<Suggestions>()

    /**
     * These are filled by the coroutines in init. Until getInstruments and getGoals return,
     * readers see empty lists. They are not LiveData, so nothing is notified when they change.
     */
    var instruments: List<Instrument> = emptyList()
    var goals: List<Goal> = emptyList()

    val userLiveData: LiveData<User> = user
    val instrumentSkillsLiveData: LiveData<List<InstrumentSkill>> = instrumentSkills
    val userGoalsLiveData: LiveData<List<Goal>> = userGoals
    val loadStateLiveData: LiveData<LoadState> = loadState
    val errorStateLiveData: LiveData<ErrorState> = errorState
    val suggestionsLiveData: LiveData<Suggestions> = suggestions

    private var profileJob: Job? = null

    init {
        viewModelScope.launch {
            userRepository.user.collect { user.value = it }
        }
        viewModelScope.launch {
            instrumentSkillRepository.instrumentSkills.collect { instrumentSkills.value = it }
        }
        viewModelScope.launch {
            goalRepository.userGoals.collect { userGoals.value = it }
        }
        viewModelScope.launch {
            instruments = instrumentSkillRepository.getInstruments()
        }
        viewModelScope.launch {
            goals = goalRepository.getGoals()
        }
        viewModelScope.launch {
            settingsRepository.errors.collect { errorState.value = it }
        }
        // Cancels a profile load still running before starting a new one
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            // fetchProfile suspends until it returns a LoadState, which is then passed to
            // handleLoadState.
            handleLoadState(userRepository.fetchProfile())
        }
    }

    /**
     * Success and other states are dropped, so loadState stays Idle unless the fetch fails.
     * postValue delivers the change on the main thread, whichever thread calls this.
     */
    private fun handleLoadState(state: LoadState) {
        if (state is LoadState.Error) {
            loadState.postValue(LoadState.Error(state.exception))
        }
    }
}
