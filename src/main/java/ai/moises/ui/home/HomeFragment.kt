/*
 * Builds the home screen in code. At the top is an account header, rebuilt from the
 * activity-scoped user LiveData. Below it are a feature-release line that shows only when a
 * presentation exists, a row of buttons with one per library tab, and a container for the selected
 * tab's screen. HomeViewModel holds the tabs, the selection and the errors. onViewCreated selects
 * a tab only when the container is empty, because after recreation the fragment manager restores
 * the child itself.
 */
package ai.moises.ui.home

import ai.moises.R
import ai.moises.ui.MainActivity
import ai.moises.ui.MainActivityViewModel
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import home.LibraryTabsAdapter.LibraryTab
import shared.ErrorState

/** The home tab: the signed-in user's account and library (its songs and playlists, a tab each). */
@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Scoped to the activity, so it is shared with the other screens.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val account = FrameLayout(context)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so they
        // never touch stale views.
        mainViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            account.removeAllViews()
            // listOfNotNull drops a missing name or email, and a signed-out user shows only the
            // title.
            account.addView(textScreen(context, listOfNotNull(getString(R.string.home_title), user?.name, user?.email)))
        }
        val featureRelease = TextView(context)
        viewModel.featureReleaseLive.observe(viewLifecycleOwner) { presentation ->
            featureRelease.isVisible = presentation != null
            presentation?.let { featureRelease.setText(it.title) }
        }
        val tabs = LinearLayout(context)
        viewModel.libraryTabs.forEach { tab ->
            tabs.addView(Button(context).apply { id = tab.idRes; setText(tab.titleRes); setOnClickListener { select(tab) } })
        }
        // Only SessionExpired is shown; other error states are ignored here.
        viewModel.errorLive.observe(viewLifecycleOwner) { error ->
            if (error == ErrorState.SessionExpired) (activity as? MainActivity)?.showErrorMessage(R.string.error_session_expired)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(account)
            addView(featureRelease)
            addView(tabs)
            // The fixed id lets the child fragment manager find this container and restore the
            // tab's screen into it.
            addView(FrameLayout(context).apply { id = R.id.library_content })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.library_content) == null) {
            // first throws NoSuchElementException if no tab matches selectedTab.
            select(viewModel.libraryTabs.first { it.tab == viewModel.selectedTab })
        }
    }

    /** Shows [tab]'s screen; the controller of the tab that was shown is hidden, the new one shown. */
    private fun select(tab: LibraryTab) {
        // Runs before selectedTab changes, so it hides the tab that was showing.
        viewModel.setSelectedTabVisible(false)
        viewModel.selectedTab = tab.tab
        // commitNow puts the new screen in place synchronously, so it exists before it is marked
        // visible. factory() makes a fresh instance, so selecting the current tab again recreates
        // it.
        childFragmentManager.beginTransaction().replace(R.id.library_content, tab.factory(), tab.tab.name).commitNow()
        viewModel.setSelectedTabVisible(true)
    }
}
