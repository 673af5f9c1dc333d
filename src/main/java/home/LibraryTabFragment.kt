/*
 * Base of the library tabs: a subclass only picks which names to show from the home's songs and
 * playlists, and this class rebuilds a text screen in a frame each time that content changes.
 */
package home

import ai.moises.graphql.fragment.TaskFragment
import ai.moises.ui.common.textScreen
import ai.moises.ui.home.HomeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** A library tab: the names it takes from the home's content (songs, playlists), a line each. */
abstract class LibraryTabFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so every tab shares the home's view model and its content;
     * the tab must be hosted inside that parent.
     */
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    /**
     * Gets both lists so each subclass picks what it needs.
     */
    abstract fun names(songs: List<TaskFragment>, playlists: Map<String, List<String>>): List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).also { frame ->
            viewModel.contentLiveData.observe(viewLifecycleOwner) { (songs, playlists) ->
                frame.removeAllViews()
                // The frame was emptied just before, so each update replaces the screen rather
                // than stacking another.
                frame.addView(textScreen(requireContext(), names(songs, playlists)))
            }
        }
}
