package home

import ai.moises.ui.common.textScreen
import ai.moises.ui.home.HomeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The Playlists tab: the account's playlists. */
class PlaylistsFragment : Fragment() {
    private val viewModel: HomeViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).also { frame ->
            viewModel.contentLiveData.observe(viewLifecycleOwner) { (_, playlists) ->
                frame.removeAllViews()
                frame.addView(textScreen(requireContext(), playlists.keys.toList()))
            }
        }
}
