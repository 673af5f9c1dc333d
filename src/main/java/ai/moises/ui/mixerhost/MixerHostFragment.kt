/*
 * Plays the PlayableTask passed in its arguments and shows a placeholder titled with the task's
 * name.
 */
package ai.moises.ui.mixerhost

import ai.moises.data.task.PlayableTask
import ai.moises.ui.MainActivityViewModel
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/** Where the mixer of a task was opened from. */
enum class MixerOpeningSource { Library, Playlist, Notification, DeepLink }

/** The mixer screen of the task in `arg_playable_task`. */
class MixerHostFragment : Fragment() {
    private val viewModel: MainActivityViewModel by activityViewModels()

    /**
     * Read again on every access; it is null when the arguments are missing or hold no task.
     * BundleCompat reads the parcelable the same way on every API level.
     */
    val task: PlayableTask?
        get() = arguments?.let { BundleCompat.getParcelable(it, "arg_playable_task", PlayableTask::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the mixer plays its task
        val task = task ?: return
        val player = viewModel.playerServiceConnection
        // The check means a repeated onCreate for a task that is already playing does not call
        // play again.
        if (!player.isPlaying(task.id)) player.play(task)
    }

    /**
     * Without a task, only "Mixer" shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        textScreen(requireContext(), listOfNotNull("Mixer", task?.name)).apply { isClickable = true }
}
