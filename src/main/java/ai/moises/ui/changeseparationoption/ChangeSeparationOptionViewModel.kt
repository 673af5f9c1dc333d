/*
 * Holds the state of a sheet where the user picks which track separation a song uses and then
 * confirms it. On creation it loads the option list, which depends on whether the user's
 * subscription is active, and starts following the song's current separation type. Picking an
 * option rebuilds the list with only that type selected, then updates the highlighted index and
 * the has-changes flag. Confirming first checks the stored separation index and the user's rights,
 * then applies the chosen type through the separation repository and posts Loading, Success or
 * Error to state. A blocked choice leads either to a billing-issue dialog or to onboarding.
 */
package ai.moises.ui.changeseparationoption

import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.indexOfFirstOrNull
import ai.moises.data.model.separationOptions
import ai.moises.data.remoteconfig.FeatureFlagProvider
import ai.moises.data.task.model.TaskSeparationType
import ai.moises.data.user.UserRepository
import ai.moises.events.AppEvents
import ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog
import ai.moises.utils.ConnectivityManager
import ai.moises.analytics.AnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import exceptions.CannotChangeSeparationException
import exceptions.NoInternetException
import exceptions.NoTracksSelectedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import provider.DefaultValueProvider
import provider.ValueProvider
import separation.SeparationRepository
import settings.SettingsRepository
import uistate.SeparationUiState

@HiltViewModel
class ChangeSeparationOptionViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val analyticsTracker: AnalyticsManager,
    private val featureFlags: FeatureFlagProvider,
    private val remoteConfig: FeatureFlagProvider,
    private val separationRepository: SeparationRepository,
) : ViewModel() {

    /**
     * Latest value collected from the repository's current type, and null until that flow emits.
     * The chosen option's type is compared with it to set hasChanges.
     */
    var selectedTaskType: TaskSeparationType? = null

    /**
     * Set through selectSeparation with isSelected true. Both the confirm check and the Success
     * mapping read it.
     */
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

    /**
     * Stays -1 until the first confirm copies the stored index here.
     */
    var separationIndex = -1

    /**
     * Both loaders run on the injected dispatcher, which is why list writes inside them use
     * postValue.
     */
    init {
        viewModelScope.launch(dispatcher) { loadSeparationOptions() }
        viewModelScope.launch(dispatcher) { observeSelectedTrack() }
    }

    @Throws(
        NoInternetException::class,
        CannotChangeSeparationException::class,
        NoTracksSelectedException::class,
    )
    /**
     * Worked cases: a negative stored index throws NoInternetException. With index 2 and no
     * premium and no selection, the first rule fails and CannotChangeSeparationException is
     * thrown. With index 0 and no selection, the first rule passes but the second fails and
     * NoTracksSelectedException is thrown. With index 2 and premium, both rules pass.
     */
    private suspend fun checkCanChangeSeparation() {
        val position =
            settingsRepository.getSeparationIndex().takeIf { it >= 0 }
                ?: throw NoInternetException()
        separationIndex = position
        val isUpdatingTaskSeparation = separationIndex > 0
        val isUserPremium = userRepository.getUser()?.isSubscriptionActive == true
        val hasSelectedTracks = selectedTracksItem?.isSelected == true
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
            if (!ConnectivityManager.isConnected()) {
                throw NoInternetException()
            }
            // Loading is posted only after the connectivity check passes, so an offline tap goes
            // straight to Error.
            stateData.postValue(SeparationUiState.Loading)
            // A null separationType skips the repository call and still reports Success.
            item.separationType?.let { separationRepository.applyType(it) }
            stateData.postValue(SeparationUiState.Success)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Every other failure becomes UI state. Nothing else is rethrown to the caller.
            stateData.postValue(SeparationUiState.Error(exception))
        }
    }

    fun onTracksItemSelected(separationTracksItem: SeparationOptionItem.SeparationTracksItem) {
        selectedTracksItem = separationTracksItem
        // The index search uses equality, so the stored item must equal its list entry, including
        // isSelected. When options have not loaded yet, the index is left alone.
        options.value?.let { updateSelectedPosition(it) }
        // Example: with the song on type A, choosing A posts false and choosing B posts true.
        hasChangesData.postValue(selectedTaskType != selectedTracksItem?.separationType)
    }

    fun updateSelectedPosition(list: List<SeparationOptionItem>) {
        val newSelectedIndex = list.indexOfFirstOrNull { it == selectedTracksItem }
        // When nothing matches, the previously posted index stays.
        if (newSelectedIndex != null) selectedIndexData.postValue(newSelectedIndex)
    }

    /** The separation of each option whose tracks are ready (the one just applied). */
    val downloadProgresses: LiveData<Pair<TaskSeparationType?, Int>> = separationRepository.downloadProgress.asLiveData()

    /** The option that was applied: the sheet closes. */
    val onSeparationOptionSelected: LiveData<SeparationOptionItem.SeparationTracksItem?> =
        state.map { if (it == SeparationUiState.Success) selectedTracksItem else null }

    private val subscriptionFailedData = MutableLiveData<ManageSubscriptionFailedDialog.Type?>()
    val showSubscriptionFailedDialog: LiveData<ManageSubscriptionFailedDialog.Type?> = subscriptionFailedData

    private val needToShowOnboardingData = MutableLiveData<Boolean>()
    val needToShowOnboarding: LiveData<Boolean> = needToShowOnboardingData

    private suspend fun loadSeparationOptions() {
        val isUserPremium = userRepository.getUser()?.isSubscriptionActive == true
        // Premium status is read once, so the list is not rebuilt if the subscription changes
        // later.
        optionsData.postValue(separationOptions(isUserPremium))
    }

    /** The song's separation, as it changes, is the one the options are compared with. */
    private suspend fun observeSelectedTrack() {
        // collect suspends until the ViewModel's scope is cancelled, which is why it runs in its
        // own launch.
        separationRepository.currentType.collect { selectedTaskType = it }
    }

    /** Marks [item] as the chosen option. */
    fun selectSeparation(item: SeparationOptionItem.SeparationTracksItem) {
        // Only tracks items are rewritten, and other items pass through unchanged. Items are
        // matched by type, so exactly those with the chosen type end up selected.
        val list = options.value.orEmpty().map {
            if (it is SeparationOptionItem.SeparationTracksItem) it.copy(isSelected = it.separationType == item.separationType) else it
        }
        // Assigned with value, not postValue, so options.value already holds the new list when
        // onTracksItemSelected reads it. This ties the call to the main thread.
        optionsData.value = list
        onTracksItemSelected(item.copy(isSelected = true))
    }

    /** Checks that the song's separation may change, then applies the chosen one; a failure becomes the Error state. */
    fun onConfirmButtonClicked() {
        viewModelScope.launch(dispatcher) {
            try {
                checkCanChangeSeparation()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                stateData.postValue(SeparationUiState.Error(exception))
                // Leaving here means a failed check never reaches the apply step.
                return@launch
            }
            // With an index above 0 the check can pass with no chosen item. In that case nothing
            // is applied and state keeps its last value.
            selectedTracksItem?.let { applySeparationType(it) }
        }
    }

    /** A blocked option was chosen: a subscriber's subscription failed to unlock it, anyone else is offered Premium. */
    fun onSelectedBlockedSeparation(source: PurchaseSource) {
        if (userRepository.getUser()?.isSubscriptionActive == true) {
            // Setting value directly requires the main thread.
            subscriptionFailedData.value = ManageSubscriptionFailedDialog.Type.BillingIssue
        } else {
            needToShowOnboardingData.value = true
        }
    }

    /** Opens the paywall for [type] from [source]. */
    fun purchaseSeparationType(source: PurchaseSource, type: TaskSeparationType) {
        // The same source goes both to analytics and to the app-wide event bus.
        analyticsTracker.track(source)
        AppEvents.bus.post(source)
    }
}
