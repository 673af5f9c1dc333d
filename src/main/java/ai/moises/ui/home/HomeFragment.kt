package ai.moises.ui.home

import ai.moises.R
import ai.moises.ui.MainActivityViewModel
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/** The home tab: the signed-in user's account. */
class HomeFragment : Fragment() {
    private val viewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(requireContext())
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            frame.removeAllViews()
            frame.addView(textScreen(requireContext(), listOfNotNull(getString(R.string.home_title), user?.name, user?.email)))
        }
        return frame
    }
}
