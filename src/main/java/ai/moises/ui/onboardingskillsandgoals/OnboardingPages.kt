/*
 * Builds the two onboarding pager pages in code. Each page collects its repository flow for the
 * current user and redraws its rows through optionRows whenever the flow emits. A tap writes the
 * new choice to the repository, and the redraw comes from the flow's next emission, not from the
 * tap itself. Without a user id, a page stays empty. optionRows casts the root view to
 * LinearLayout, so it relies on pageView having built it.
 */
package ai.moises.ui.onboardingskillsandgoals

import ai.moises.R
import ai.moises.data.model.InstrumentSkill
import ai.moises.data.repository.goalrepository.GoalRepository
import ai.moises.data.repository.instrumentskillrepository.InstrumentSkillRepository
import ai.moises.data.user.UserRepository
import ai.moises.data.user.model.goal.Goal
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** A page of options to pick from: a row each, its name on a button and what is chosen beside it. */
private fun Fragment.optionRows(rows: List<Triple<String, String, () -> Unit>>): Unit =
    (view as LinearLayout).run {
        // Every emission rebuilds all the rows from scratch.
        removeAllViews()
        rows.forEach { (name, chosen, onClick) ->
            addView(LinearLayout(context).apply {
                addView(Button(context).apply { text = name; setOnClickListener { onClick() } })
                addView(TextView(context).apply { text = chosen; textSize = 16f; setPadding(32, 0, 0, 0) })
            })
        }
    }

/**
 * The padding is given in raw pixels, not dp.
 */
private fun Fragment.pageView() = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 16, 48, 16) }

/** The skills page: each instrument, a tap choosing its next level (none, then beginner to advanced, then none). */
@AndroidEntryPoint(Fragment::class)
class SkillsPageFragment : Hilt_SkillsPageFragment() {
    @Inject lateinit var instrumentSkillRepository: InstrumentSkillRepository
    @Inject lateinit var userRepository: UserRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = pageView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no signed-in user, nothing is collected and the page stays blank.
        val userId = userRepository.getUserId() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's scope, so collection stops when the view is destroyed.
            instrumentSkillRepository.getInstrumentSkills(userId).collect { skills ->
                optionRows(InstrumentSkill.Instrument.entries.map { instrument ->
                    val skill = skills?.firstOrNull { it.instrument == instrument }?.skill
                    // The next level is the current ordinal plus 1. No level gives index 0, the
                    // first level, and the last level gives an index past the end, so getOrNull
                    // returns null and the level is cleared.
                    val next = InstrumentSkill.Skill.entries.getOrNull((skill?.ordinal ?: -1) + 1)
                    Triple(getString(instrument.title), skill?.let { getString(it.title) }.orEmpty()) {
                        // Launched in the fragment's scope, which outlives the view, so the write
                        // is not cancelled with the view.
                        lifecycleScope.launch { instrumentSkillRepository.updateOrAddInstrumentSkill(userId, InstrumentSkill(instrument, next)) }
                        // The explicit Unit gives the lambda the () -> Unit type the Triple needs;
                        // otherwise it would return launch's Job.
                        Unit
                    }
                })
            }
        }
    }
}

/** The goals page: the goals in the user's order, a tap choosing or leaving one. */
@AndroidEntryPoint(Fragment::class)
class GoalsPageFragment : Hilt_GoalsPageFragment() {
    @Inject lateinit var goalRepository: GoalRepository
    @Inject lateinit var userRepository: UserRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = pageView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val userId = userRepository.getUserId() ?: return
        // Rows follow Goal.orderGoals for this user; the goals list only decides which rows are
        // marked as chosen.
        fun show(goals: List<Goal>) = optionRows(Goal.orderGoals(userId).map { goal ->
            Triple(getString(goal.titleRes), if (goal in goals) getString(R.string.goal_chosen) else "") {
                // The tap toggles the goal: it is removed if present and added otherwise, based on
                // the list from the last redraw.
                lifecycleScope.launch { goalRepository.setGoals(userId, if (goal in goals) goals - goal else goals + goal) }
                Unit
            }
        })
        // The rows appear unmarked before the flow's first emission.
        show(emptyList())
        viewLifecycleOwner.lifecycleScope.launch { goalRepository.getAllGoalsAsFlow(userId).collect(::show) }
    }
}
