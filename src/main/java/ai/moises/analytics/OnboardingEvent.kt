package ai.moises.analytics

import ai.moises.data.model.OnboardingPageViewTime

sealed class OnboardingEvent(name: String) : AnalyticsEvent(name) {
    /** The time spent on each welcome onboarding page. */
    class PagesViewTime(pageTimes: List<OnboardingPageViewTime>) : OnboardingEvent("onboarding_pages_view_time") {
        init {
            pageTimes.forEach { getParameters().putLong("page_${it.page}", it.timeMs) }
        }
    }
}
