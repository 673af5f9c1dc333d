/*
 * Backs a screen where the user picks the separation type used by default for new songs. On
 * creation it loads the options and the saved default from the interactor, then highlights the
 * matching item. The selected index counts only tracks items, and selectedSeparationOption maps it
 * back into that filtered list. Saving writes the highlighted option's type back through the
 * interactor. A blocked choice leads either to a billing-issue dialog or to a purchase source
 * emitted on a StateFlow.
 */
package ai.moises.ui.defaultseparationoption

import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.indexOfFirstOrNull
import ai.moises.data.task.model.TaskSeparationType
import ai.moises.ui.common.managesubscriptionfaileddialog.ManageSubscriptionFailedDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import interactor.DefaultSeparationOptionInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DefaultSeparationOptionViewModel @Inject constructor(
    private val defaultSeparationOptionInteractor: DefaultSeparationOptionInteractor,
) : ViewModel() {

    val optionsData = MutableLiveData<List<SeparationOptionItem>>()
    val selectedIndexData = MutableLiveData<Int?>()
    val hasChangesData = MutableLiveData(false)

    val options: LiveData<List<SeparationOptionItem>> = optionsData
    val selectedIndex: LiveData<Int?> = selectedIndexData
    val hasChanges: LiveData<Boolean> = hasChangesData

    /**
     * The saved default, read at start. It stays null when there is none, so any choice that has a
     * type counts as a change.
     */
    var selectedTaskType: TaskSeparationType? = null

    init {
        viewModelScope.launch { loadDefaultOptions() }
    }

    fun updateSelectedIndex(
        item: SeparationOptionItem,
        options: List<SeparationOptionItem>? = null,
    ) {
        // Items that are not tracks items are ignored. The position indexes the tracks-only list:
        // with items X, A, B where X is not a tracks item, choosing B posts 1, not 2.
        if (item is SeparationOptionItem.SeparationTracksItem) {
            val originalOptions = options ?: optionsData.value
            val position =
                originalOptions
                    ?.filterIsInstance(SeparationOptionItem.SeparationTracksItem::class.java)
                    ?.indexOfFirstOrNull { it == item }

            hasChangesData.postValue(item.separationType != selectedTaskType)
            // With no list passed and none stored, the position is null, which clears the
            // highlight.
            selectedIndexData.postValue(position)
        }
    }

    /** The chosen option, the one the list highlights. */
    val selectedSeparationOption: LiveData<SeparationOptionItem?> = selectedIndex.map { index ->
        optionsData.value?.filterIsInstance<SeparationOptionItem.SeparationTracksItem>()?.getOrNull(index ?: -1)
    }

    private val subscriptionFailedData = MutableLiveData<ManageSubscriptionFailedDialog.Type?>()
    val subscriptionFailedType: LiveData<ManageSubscriptionFailedDialog.Type?> = subscriptionFailedData

    private val blockedSeparationResultData = MutableStateFlow<PurchaseSource?>(null)
    val blockedSeparationResult: StateFlow<PurchaseSource?> = blockedSeparationResultData

    /** The account's options, the default it keeps chosen. */
    private suspend fun loadDefaultOptions() {
        val options = defaultSeparationOptionInteractor.getDefaultSeparationOptions()
        // value is safe here because viewModelScope runs on the main dispatcher, and the list is
        // in place before updateSelectedIndex falls back on it.
        optionsData.value = options
        selectedTaskType = defaultSeparationOptionInteractor.getDefaultSeparationOption()
        // Nothing is highlighted when no default is saved or no option has that type.
        options.firstOrNull { selectedTaskType != null && (it as? SeparationOptionItem.SeparationTracksItem)?.separationType == selectedTaskType }
            ?.let { updateSelectedIndex(it, options) }
    }

    /** Keeps the chosen option as the default for new songs. */
    fun saveSelectedSeparationOption() {
        // Returns without saving when no tracks option is selected.
        val type = (selectedSeparationOption.value as? SeparationOptionItem.SeparationTracksItem)?.separationType ?: return
        viewModelScope.launch { defaultSeparationOptionInteractor.setDefaultSeparationOption(type) }
    }

    /** A blocked option was chosen: a subscriber's subscription failed to unlock it, anyone else is offered Premium from [source]. */
    fun onSelectedBlockedSeparation(source: PurchaseSource) {
        if (defaultSeparationOptionInteractor.isSubscriber()) {
            subscriptionFailedData.value = ManageSubscriptionFailedDialog.Type.BillingIssue
        } else {
            // StateFlow drops equal values, so picking the same source twice in a row emits only
            // once.
            blockedSeparationResultData.value = source
        }
    }
}
