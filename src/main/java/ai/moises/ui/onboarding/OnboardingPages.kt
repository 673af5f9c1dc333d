package ai.moises.ui.onboarding

import ai.moises.R

/** The welcome onboarding's pages, as the string resources of their texts. */
object OnboardingPages {
    val pages: IntArray = intArrayOf(
        R.string.onboarding_page_separate,
        R.string.onboarding_page_practice,
        R.string.onboarding_page_chords,
    )
}
