/*
 * Hosts the signed-in user's navigation in a container it creates, where the home screen is placed
 * once.
 */
package ai.moises.ui.navigation

import ai.moises.ui.home.HomeFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The main navigation of a signed-in user: its tabs, each a screen in this fragment's container. */
class NavigationFragment : Fragment() {
    /**
     * HOME is the only tab, so currentTab never holds anything else.
     */
    enum class Tab { HOME }

    var currentTab: Tab = Tab.HOME
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The tag check keeps a restored HomeFragment instead of adding a second one.
        if (childFragmentManager.findFragmentByTag(HOME_TAG) == null) {
            childFragmentManager.beginTransaction().replace(view.id, HomeFragment(), HOME_TAG).commitNow()
        }
    }

    private companion object {
        const val HOME_TAG = "ai.moises.ui.home.HomeFragment"
    }
}
