/*
 * Shows the string-resource pages from ARG_ONBOARDING_PAGES one at a time, each with a Next button
 * or, on the last page, a Done button. Every tap records how long the page was shown. After the
 * last page, the fragment removes itself and publishes all the times as a fragment result.
 */
package ai.moises.ui.onboarding

import ai.moises.R
import ai.moises.data.model.OnboardingPageViewTime
import ai.moises.ui.common.textScreen
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The welcome onboarding: its pages (ARG_ONBOARDING_PAGES) one at a time. After the last one it
 * closes and sets the result RESULT_ONBOARDING_FINISHED with the time spent on each page.
 */
class WelcomeOnboardingFragment : Fragment() {
    /**
     * Missing arguments give no pages. Then the single screen shows no text and a Done button, and
     * one tap finishes with a single time entry for page 0.
     */
    private val pages by lazy { requireArguments().getIntArray("ARG_ONBOARDING_PAGES") ?: intArrayOf() }
    private val pageTimes = mutableListOf<OnboardingPageViewTime>()
    private var page = 0
    /**
     * elapsedRealtime is monotonic, so the measured times are unaffected by changes to the wall
     * clock.
     */
    private var pageShownAt = 0L
    private lateinit var frame: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frame = FrameLayout(requireContext())
        showPage()
        return frame
    }

    private fun showPage() {
        pageShownAt = SystemClock.elapsedRealtime()
        // For example, with 3 pages, page 2 is last because 2 >= 2; with 0 pages, page 0 is last
        // because 0 >= -1.
        val isLast = page >= pages.size - 1
        val label = getString(if (isLast) R.string.onboarding_done else R.string.onboarding_next)
        frame.removeAllViews()
        frame.addView(textScreen(requireContext(), listOfNotNull(pages.getOrNull(page)?.let(::getString)), label to ::next))
    }

    private fun next() {
        pageTimes += OnboardingPageViewTime(page, SystemClock.elapsedRealtime() - pageShownAt)
        // The increment happens before the comparison, so after the last page page equals
        // pages.size and the flow ends.
        if (++page < pages.size) {
            showPage()
            return
        }
        // Read before remove, because a removed fragment no longer has a parent manager and the
        // getter would throw.
        val fragmentManager = parentFragmentManager
        fragmentManager.beginTransaction().remove(this).commitNow()
        // Delivered to whatever listener is registered for RESULT_ONBOARDING_FINISHED on the
        // parent manager.
        fragmentManager.setFragmentResult("RESULT_ONBOARDING_FINISHED", bundleOf("RESULT_ARG_PAGES_TIMES" to pageTimes.toTypedArray()))
    }
}
