/*
 * Drives the select-tracks screen. The song comes from saved state, and the options are fixed at
 * creation by whether Premium is available. The user's choice flows into a list with the chosen
 * item marked. addTask enqueues a TaskSubmissionWorker request and reports Loading, then Success
 * or Error, through uiState once the work's info flow ends. Purchase requests for blocked options
 * go out as one-shot Events.
 */
package ai.moises.ui.selecttracks

import ai.moises.data.model.PurchaseSource
import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.model.TaskSubmissionDetails
import ai.moises.data.model.separationOptions
import ai.moises.data.task.TaskCreation
import ai.moises.data.task.model.TaskSeparationType
import ai.moises.data.user.UserRepository
import ai.moises.extension.getWorkInfoByIdAsFlow
import ai.moises.service.worker.TaskSubmissionWorker
import ai.moises.ui.playlist.shareplaylist.Event
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import tasks.SubmissionState
import workdata.WorkDataUtils

/** Where a submission is. */
sealed interface SubmitState
/**
 * Set from just before the work is enqueued until its result arrives.
 */
data object LoadingState : SubmitState
data object SuccessState : SubmitState
/**
 * Holds the worker's failure message, or a null message when the output carried no Failure.
 */
data class ErrorState(val error: Exception) : SubmitState

/**
 * A null submitState means nothing has been submitted yet.
 */
data class SelectTracksUiState(val submitState: SubmitState? = null)

/**
 * A new song (the screen's `arg_task`) and the separation chosen for it: the options follow the
 * account (Premium ones are blocked without a subscription, unless `arg_is_premium_available`), and
 * addTask submits the song with the chosen separation through TaskSubmissionWorker.
 */
class SelectTracksViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    userRepository: UserRepository,
) : ViewModel() {
    /**
     * Null when the screen opened without a task, in which case addTask does nothing.
     */
    val inputDescription: TaskCreation.Submission? = savedStateHandle["arg_task"]
    /**
     * Also null when the source path does not name an existing regular file.
     */
    val inputFile: File? = inputDescription?.source?.let(::File)?.takeIf { it.isFile }

    /**
     * Elvis binds tighter than ||, so this is (argument ?: false) || subscription. It is true if
     * either holds, and the user is read once, at creation.
     */
    private val isPremiumAvailable = savedStateHandle["arg_is_premium_available"] ?: false ||
        userRepository.user.value?.isSubscriptionActive == true

    /**
     * Never reassigned, so the options change only with a new view model.
     */
    val separationOptions: LiveData<List<SeparationOptionItem>> = MutableLiveData(
        separationOptions(isPremiumAvailable)
    )
    /**
     * Null until the user picks an option, and addTask needs it set.
     */
    val selectedSeparationType = MutableLiveData<TaskSeparationType?>()

    /** The options, the chosen one selected. */
    val tracksLiveData: LiveData<List<SeparationOptionItem>?> = MediatorLiveData<List<SeparationOptionItem>?>().apply {
        // Casts every item to SeparationTracksItem, so the options must hold only that kind. If
        // type A is chosen, only items whose type equals A get isSelected = true.
        fun update() {
            value = separationOptions.value?.map { item ->
                (item as SeparationOptionItem.SeparationTracksItem).copy(isSelected = item.separationType == selectedSeparationType.value)
            }
        }
        // A change in either source recomputes the whole list.
        addSource(separationOptions) { update() }
        addSource(selectedSeparationType) { update() }
    }
    /**
     * Holds zero or one type: empty until a choice is made.
     */
    val selectedTracks: LiveData<List<TaskSeparationType>?> = selectedSeparationType.map { listOfNotNull(it) }
    val isLoading = MutableLiveData(false)

    /**
     * Wrapped in Event so an observer that consumes it acts once, even when LiveData delivers the
     * last value again, for example after rotation.
     */
    private val purchaseSource = MutableLiveData<Event<PurchaseSource>>()
    val purchaseSourceEvent: LiveData<Event<PurchaseSource>> = purchaseSource

    private val _uiState = MutableStateFlow(SelectTracksUiState())
    val uiState: StateFlow<SelectTracksUiState> = _uiState

    /** A blocked separation was chosen: a purchase is asked for from [source]. */
    fun assetBlockedSeparation(source: PurchaseSource) {
        // Each call posts a fresh Event, so the same source chosen twice is handled twice.
        // setValue must be called on the main thread.
        purchaseSource.value = Event(source)
    }

    /** Submits the song with the chosen separation; the state follows the submission. */
    fun addTask() {
        // Both a task and a chosen type are needed; otherwise it returns without changing state.
        val task = inputDescription ?: return
        val type = selectedSeparationType.value ?: return
        // Only the chosen type's operation is sent, as a one-item list.
        val details = TaskSubmissionDetails(task.name, task.source, listOf(type.operation.rawValue))
        val request = OneTimeWorkRequestBuilder<TaskSubmissionWorker>()
            .setInputData(WorkDataUtils.toWorkData("ARG_TASK_SUBMISSION_DETAILS" to details))
            .build()
        val workManager = WorkManager.getInstance(context)
        // Loading is set before enqueueing, so the UI shows it even when the work ends quickly.
        _uiState.value = SelectTracksUiState(LoadingState)
        workManager.enqueue(request)
        // Bound to viewModelScope: if the view model is cleared first, the result is never posted,
        // but the enqueued work is not cancelled by this.
        viewModelScope.launch {
            // last() waits until the flow completes and takes its final WorkInfo. It throws if the
            // flow completes without a value.
            val info = workManager.getWorkInfoByIdAsFlow(request.id).last()
            // Any state other than SUCCEEDED, such as FAILED or CANCELLED, becomes an ErrorState.
            // Its message is that of the SubmissionState.Failure under SUBMISSION_STATE_DATA, or
            // null when none is there.
            _uiState.value = SelectTracksUiState(
                if (info.state == WorkInfo.State.SUCCEEDED) SuccessState
                else ErrorState(Exception((WorkDataUtils.toBundle(info.outputData).getSerializable("SUBMISSION_STATE_DATA") as? SubmissionState.Failure)?.message))
            )
        }
    }
}
