/*
 * Renders each onboarding page state as it is collected from a flow. A done state closes the
 * screen; any other state updates the title, the optional subtitle and the pager position on the
 * fragment's view.
 */
package ai.moises.auth.authmanager

import ai.moises.R
import ai.moises.ui.onboardingskillsandgoals.OnboardingPageState
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

/** Shows an onboarding page's state on [fragment]'s screen ([which] 18: the skills and goals onboarding). */
class OnboardingStateCollector(private val fragment: Fragment, private val which: Int) : FlowCollector<OnboardingPageState> {
    override suspend fun emit(value: OnboardingPageState) {
        // A state that arrives while the fragment has no view is dropped.
        val view = fragment.view ?: return
        if (value.isDone) {
            // done: the screen closes
            fragment.parentFragmentManager.popBackStack()
            return
        }
        view.findViewById<TextView>(R.id.title).setText(value.title)
        view.findViewById<TextView>(R.id.subtitle).apply {
            // A subtitle of -1 means there is none, so the view is hidden and its text is left
            // unchanged.
            isVisible = value.subtitle != -1
            if (value.subtitle != -1) setText(value.subtitle)
        }
        view.findViewById<ViewPager2>(R.id.pager).currentItem = value.page
    }
}
