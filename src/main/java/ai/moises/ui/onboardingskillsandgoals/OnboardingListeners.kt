package ai.moises.ui.onboardingskillsandgoals

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

private val Fragment.onboardingViewModel get() = ViewModelProvider(this)[OnboardingSkillAndGoalsViewModel::class.java]

/** The onboarding's buttons, by [which]: 0 start playing (the next page, or done on the last), 1 skip (done). */
class ButtonClickListener(private val button: View, private val fragment: Fragment, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.onboardingViewModel
        val state = viewModel.pageTitle.value
        if (which == 0 && !state.isLastPage) viewModel.showPage(state.page + 1) else viewModel.complete()
    }
}

/** Tells the onboarding's view model which page shows. */
class PageChangeCallback(private val fragment: Fragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.onboardingViewModel.showPage(position)
    }
}
