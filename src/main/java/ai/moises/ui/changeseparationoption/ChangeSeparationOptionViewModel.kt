package ai.moises.ui.changeseparationoption

import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.TaskSeparationType
import ai.moises.utils.ConnectivityManager
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import exceptions.CannotChangeSeparationException
import exceptions.NoInternetException
import exceptions.NoTracksSelectedException
import featureflags.FeatureFlags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import listutils.indexOfFirstOrNull
import provider.DefaultValueProvider
import provider.ValueProvider
import remoteconfig.RemoteConfig
import separation.SeparationRepository
import settings.SettingsRepository
import uistate.SeparationUiState
import userrepository.UserRepository

class ChangeSeparationOptionViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val featureFlags: FeatureFlags,
    private val remoteConfig: RemoteConfig,
    private val separationRepository: SeparationRepository,
) : ViewModel() {

    var selectedTaskType: TaskSeparationType? = null

    var selectedTracksItem: SeparationOptionItem.SeparationTracksItem? = null

    var hasSelectedTracks: Boolean? = null

    private val valueProvider: ValueProvider = DefaultValueProvider

    private val stateData = MutableLiveData<SeparationUiState>(SeparationUiState.Idle)
    val state: LiveData<SeparationUiState> = stateData

    private val hasChangesData = MutableLiveData(false)
    val hasChanges: LiveData<Boolean> = hasChangesData

    private val optionsData = MutableLiveData<List<SeparationOptionItem>>()
    val options: LiveData<List<SeparationOptionItem>> = optionsData

    val selectedIndexData = MutableLiveData<Int?>()
    val selectedIndex: LiveData<Int?> = selectedIndexData

    private val descriptionData = MutableLiveData<String>()
    val description: LiveData<String> = descriptionData

    var separationIndex = -1

    init {
        // Launched as separate coroutines, so neither waits for the other.
        viewModelScope.launch(dispatcher) { loadSeparationOptions() }
        viewModelScope.launch(dispatcher) { observeSelectedTrack() }
    }

    @Throws(
        NoInternetException::class,
        CannotChangeSeparationException::class,
        NoTracksSelectedException::class,
    )
    /**
     * A negative stored index is reported as NoInternetException. A non-premium user updating an
     * existing separation (index > 0) needs selected tracks. Index 0 always needs selected tracks.
     */
    private suspend fun checkCanChangeSeparation() {
        val position =
            settingsRepository.getSeparationIndex().takeIf { it >= 0 }
                ?: throw NoInternetException()
        // Assigned before the checks below, so it keeps the new value even when one of them
        // throws.
        separationIndex = position
        val isUpdatingTaskSeparation = separationIndex > 0
        val isUserPremium = userRepository.getUser()?.isPremium() == true
        val hasSelectedTracks = selectedTracksItem?.isSelected() == true
        // Example: index 2, non-premium, nothing selected throws CannotChange. Index 0, nothing
        // selected passes here but throws NoTracksSelected.
        val canChangeSeparation = isUserPremium || hasSelectedTracks || !isUpdatingTaskSeparation
        if (!canChangeSeparation) {
            throw CannotChangeSeparationException()
        }
        val ableToApply = hasSelectedTracks || isUpdatingTaskSeparation
        if (!ableToApply) {
            throw NoTracksSelectedException()
        }
    }

    private suspend fun applySeparationType(item: SeparationOptionItem.SeparationTracksItem) {
        try {
            // Checked before Loading is posted, so being offline goes straight to Error.
            if (!ConnectivityManager.isConnected()) {
                throw NoInternetException()
            }
            stateData.postValue(SeparationUiState.Loading)
            // A null task type skips the repository call but still reports Success.
            item.taskType()?.let { separationRepository.applyType(it) }
            stateData.postValue(SeparationUiState.Success)
        } catch (exception: Exception) {
            // Every failure becomes UI state. Nothing is rethrown to the caller.
            stateData.postValue(SeparationUiState.Error(exception))
        }
    }

    fun onTracksItemSelected(separationTracksItem: SeparationOptionItem.SeparationTracksItem) {
        selectedTracksItem = separationTracksItem
        // If options are not loaded yet, the selected index keeps its previous value.
        options.value?.let { updateSelectedPosition(it) }
        // Compared with selectedTaskType. Two nulls count as no change.
        hasChangesData.postValue(selectedTaskType != selectedTracksItem?.taskType())
    }

    fun updateSelectedPosition(list: List<SeparationOptionItem>) {
        val newSelectedIndex = list.indexOfFirstOrNull { it == selectedTracksItem }
        // If the item is not in the list, the previous index is kept rather than cleared.
        if (newSelectedIndex != null) selectedIndexData.postValue(newSelectedIndex)
    }
}
