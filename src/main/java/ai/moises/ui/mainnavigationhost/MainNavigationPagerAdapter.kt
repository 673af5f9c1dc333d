package ai.moises.ui.mainnavigationhost

import ai.moises.ui.onboardingskillsandgoals.GoalsPageFragment
import ai.moises.ui.onboardingskillsandgoals.SkillsPageFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A pager's pages, by [which]: 1 the skills and goals onboarding (the skills page, then the goals page). */
class MainNavigationPagerAdapter(fragment: Fragment, private val which: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) SkillsPageFragment() else GoalsPageFragment()
}
