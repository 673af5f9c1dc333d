/*
 * Exposes the audio mixer's overall status and per-track states as LiveData, loading both once in
 * a coroutine when the model is created. Task, tracks and time region are plain fields for callers
 * to set. getAudibleTracks filters the last loaded track states down to those that can be heard.
 */
package ai.moises.ui.mixshare

import ai.moises.data.model.Task
import ai.moises.data.model.TimeRegion
import ai.moises.data.model.Track

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.core.data.repository.metronome.MetronomeRepository
import app.core.data.repository.mixerstatus.MixerStatusRepository
import app.core.data.repository.task.TaskRepository
import app.core.mixer.AudioMixer
import app.core.mixer.AudioMixerStatus
import app.core.mixer.TrackState

import kotlinx.coroutines.launch

class MixShareViewModel(
	val audioMixer: AudioMixer,
	val taskRepository: TaskRepository,
	private val mixerStatusRepository: MixerStatusRepository,
	private val metronomeRepository: MetronomeRepository
) : ViewModel() {
	private val mutableStatus = MutableLiveData<AudioMixerStatus>()
	private val mutableTrackStatuses = MutableLiveData<List<TrackState>>()

	var task: Task? = null
	var tracks: ArrayList<Track>? = null
	var timeRegion: TimeRegion? = null

	val status: LiveData<AudioMixerStatus> = mutableStatus
	val trackStatuses: LiveData<List<TrackState>> = mutableTrackStatuses

	init {
		// Values arrive through postValue, so trackStatuses.value stays null until the posted list
		// has been delivered.
		viewModelScope.launch {
			mutableStatus.postValue(audioMixer.getStatus())
			mutableTrackStatuses.postValue(audioMixer.getTrackStates())
		}
	}

	fun getAudibleTracks(): ArrayList<TrackState>? {
		// A track counts only if activated and above zero volume. No loaded states and no audible
		// track both give null rather than an empty list, so one activated track at volume 0
		// returns null.
		return trackStatuses.value?.filter { it.volume > 0f && it.isActivated }.orEmpty()
			.run { if (isEmpty()) null else ArrayList(this) }
	}
}
