package binding

import ai.moises.scalaui.component.button.ScalaUIButton
import ai.moises.ui.common.AvoidWindowInsetsLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

/** The views of the fragment_onboarding_skill_and_goals layout. */
class FragmentOnboardingSkillAndGoalsBinding(
    val root: AvoidWindowInsetsLayout,
    val pager: ViewPager2,
    val skillsAndGoalsOnboardingSkip: ScalaUIButton,
    val startPlayingButton: ScalaUIButton,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
)
