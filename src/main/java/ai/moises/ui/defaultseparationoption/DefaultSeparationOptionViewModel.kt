package ai.moises.ui.defaultseparationoption

import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.TaskSeparationType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import interactor.DefaultSeparationOptionInteractor
import kotlinx.coroutines.launch
import listutils.indexOfFirstOrNull

class DefaultSeparationOptionViewModel(
    private val defaultSeparationOptionInteractor: DefaultSeparationOptionInteractor,
) : ViewModel() {

    val optionsData = MutableLiveData<List<SeparationOptionItem>>()
    val selectedIndexData = MutableLiveData<Int?>()
    val hasChangesData = MutableLiveData(false)

    val options: LiveData<List<SeparationOptionItem>> = optionsData
    val selectedIndex: LiveData<Int?> = selectedIndexData
    val hasChanges: LiveData<Boolean> = hasChangesData

    var selectedTaskType: TaskSeparationType? = null

    init {
        viewModelScope.launch { loadDefaultOptions() }
    }

    fun updateSelectedIndex(
        item: SeparationOptionItem,
        options: List<SeparationOptionItem>? = null,
    ) {
        // Other item kinds change neither the index nor hasChanges.
        if (item is SeparationOptionItem.SeparationTracksItem) {
            val originalOptions = options ?: optionsData.value
            // The index is counted among track items only. Example: [header, A, B] with B selected
            // gives 1, not 2.
            val position =
                originalOptions
                    ?.filterIsInstance(SeparationOptionItem.SeparationTracksItem::class.java)
                    ?.indexOfFirstOrNull { it == item }

            // Compared with selectedTaskType, so reselecting the starting type clears hasChanges.
            hasChangesData.postValue(item.taskType() != selectedTaskType)
            // Null when options are not loaded or the item is absent, which clears the selection.
            selectedIndexData.postValue(position)
        }
    }
}
