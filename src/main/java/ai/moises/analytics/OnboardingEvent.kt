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

/** The onboarding was finished: the first instrument with a skill, its level, and the goals with their places. */
class OnboardingCompletedEvent(instrument: String, skillLevel: Int, goals: String) : AnalyticsEvent("onboarding_completed") {
    init {
        getParameters().putString("instrument", instrument)
        getParameters().putInt("skill_level", skillLevel)
        getParameters().putString("goals", goals)
    }
}
