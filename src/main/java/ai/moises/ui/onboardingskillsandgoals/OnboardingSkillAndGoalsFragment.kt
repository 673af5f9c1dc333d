/*
 * Sets up the skills-and-goals onboarding screen by inflating its layout and binding each required
 * child view by hand, failing fast if any is absent. Once the view exists, it configures a pager
 * that users cannot swipe and collects the view model's page title flow only while the fragment is
 * started. It also wires both buttons to the same listener type, told apart by an integer.
 */
package ai.moises.ui.onboardingskillsandgoals

import ai.moises.R
import ai.moises.auth.authmanager.OnboardingStateCollector
import ai.moises.scalaui.component.button.ScalaUIButton
import ai.moises.ui.common.AvoidWindowInsetsLayout
import ai.moises.ui.mainnavigationhost.MainNavigationPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import binding.FragmentOnboardingSkillAndGoalsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnboardingSkillAndGoalsFragment : Hilt_OnboardingSkillAndGoalsFragment() {

    /**
     * Assigned only in onCreateView, so onViewCreated depends on onCreateView having returned
     * normally.
     */
    private lateinit var binding: FragmentOnboardingSkillAndGoalsBinding

    private val viewModelDelegate: OnboardingSkillAndGoalsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_onboarding_skill_and_goals, container, false)
        // Tracks the view id that is looked up, so a missing one can be reported
        var id = R.id.pager
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
        // Views are looked up in order: pager, skip button, start button, subtitle, title. The
        // first null stops the chain with id still naming it. If only the subtitle is absent, id
        // ends as R.id.subtitle and the exception reports that name.
        if (pager != null) {
            id = R.id.skillsAndGoalsOnboardingSkip
            val skillsAndGoalsOnboardingSkip =
                ViewBindings.findChildViewById<ScalaUIButton>(view, R.id.skillsAndGoalsOnboardingSkip)
            if (skillsAndGoalsOnboardingSkip != null) {
                id = R.id.startPlayingButton
                val startPlayingButton =
                    ViewBindings.findChildViewById<ScalaUIButton>(view, R.id.startPlayingButton)
                if (startPlayingButton != null) {
                    id = R.id.subtitle
                    val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle)
                    if (subtitle != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                        if (title != null) {
                            // The cast requires the layout's root to be an
                            // AvoidWindowInsetsLayout; any other root type throws
                            // ClassCastException.
                            val root = view as AvoidWindowInsetsLayout
                            binding = FragmentOnboardingSkillAndGoalsBinding(root, pager, skillsAndGoalsOnboardingSkip, startPlayingButton, subtitle, title)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.apply {
            pager.apply {
                // Swiping is disabled, so the page changes only when code sets it.
                isUserInputEnabled = false
                adapter = MainNavigationPagerAdapter(this@OnboardingSkillAndGoalsFragment, 1)
                registerOnPageChangeCallback(PageChangeCallback(this@OnboardingSkillAndGoalsFragment))
            }
            lifecycleScope.launch {
                // Collection stops when the fragment drops below STARTED and restarts from scratch
                // each time it is started again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModelDelegate.pageTitle
                        .collect(OnboardingStateCollector(this@OnboardingSkillAndGoalsFragment, 18))
                }
            }
            // Both buttons use ButtonClickListener and differ only by the integer argument, 0 here
            // and 1 for the skip button.
            startPlayingButton.setOnClickListener(
                ButtonClickListener(startPlayingButton, this@OnboardingSkillAndGoalsFragment, 0)
            )
            skillsAndGoalsOnboardingSkip.setOnClickListener(
                ButtonClickListener(skillsAndGoalsOnboardingSkip, this@OnboardingSkillAndGoalsFragment, 1)
            )
        }
    }
}
