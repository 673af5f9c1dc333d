/*
 * Runs a two-page onboarding where the user picks an instrument skill and goals, and exposes the
 * current page as a state flow for the screen. Startup launches two coroutines: one watches the
 * user's stored instrument skills and, once any skill is set, syncs them, keeps the first
 * instrument's tag and skill value, and finishes the onboarding. The other loads the goal order
 * and keeps the latest goal list. finishOnboarding reports these fields in an analytics event,
 * then marks the onboarding completed in preferences.
 */
package ai.moises.ui.onboardingskillsandgoals

import ai.moises.analytics.AnalyticsManager
import ai.moises.analytics.OnboardingCompletedEvent
import ai.moises.data.model.InstrumentSkill
import ai.moises.data.repository.goalrepository.GoalRepository
import ai.moises.data.repository.instrumentskillrepository.InstrumentSkillRepository
import ai.moises.data.sharedpreferences.userstore.UserSharedPreferences
import ai.moises.data.user.UserRepository
import ai.moises.data.user.model.goal.Goal
import ai.moises.domain.interactor.syncskillsandgoalsinteractor.SyncSkillsAndGoalsInteractor
import ai.moises.extension.collectIf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingSkillAndGoalsViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val instrumentSkillRepository: InstrumentSkillRepository,
    private val userRepository: UserRepository,
    private val goalRepository: GoalRepository,
    private val userSharedPreferences: UserSharedPreferences,
    private val syncSkillsAndGoalsInteractor: SyncSkillsAndGoalsInteractor
) : ViewModel() {

    enum class PageTitle(val title: Int) {
        SKILLS(2132018683),
        GOALS(2132018682);

        companion object
    }

    /**
     * Starts on page 0 of 2 with the skills title and no subtitle (-1).
     */
    private val _pageTitle = MutableStateFlow(
        OnboardingPageState(0, 2, PageTitle.SKILLS.title, -1, false, false)
    )
    val pageTitle: StateFlow<OnboardingPageState> = _pageTitle

    /**
     * Goal order from Goal.orderGoals; each goal's index here is reported in the analytics event,
     * or -1 while it is still null.
     */
    private var selectedGoals: ArrayList<Goal>? = null

    init {
        viewModelScope.launch(dispatcher) {
            val userId = userRepository.getUserId() ?: return@launch
            instrumentSkillRepository.getInstrumentSkills(userId).collectIf(
                { it.hasAnySkillValue() },
                {
                    // Only the first instrument with a skill is recorded below, even if several
                    // have one.
                    if (it.hasAnySkillValue()) {
                        viewModelScope.launch(dispatcher) {
                            val userId = userRepository.getUserId() ?: return@launch
                            instrumentSkillRepository.syncInstrumentSkills(userId)
                        }
                        val instrumentSkill = it?.firstOrNull { it.skill != null }
                        if (instrumentSkill != null) {
                            instrumentTag = instrumentSkill.instrument.tag
                            skillValue = instrumentSkill.skill?.value
                        }
                        finishOnboarding()
                    }
                },
            )
        }

        viewModelScope.launch {
            val userId = userRepository.getUserId() ?: return@launch
            // goals is replaced on every emission, so finishOnboarding reports whatever list
            // arrived last.
            selectedGoals = ArrayList(Goal.orderGoals(userId))
            goalRepository.getAllGoalsAsFlow(userId).collect {
                this@OnboardingSkillAndGoalsViewModel.goals = it
            }
        }
    }

    /**
     * These fields are written by the startup coroutines and read by finishOnboarding; a missing
     * tag or skill is sent as "" or 0.
     */
    private var instrumentTag: String? = null
    private var skillValue: Int? = null
    private var goals: List<Goal>? = null

    // True when at least one instrument has a skill level chosen
    private fun List<InstrumentSkill>?.hasAnySkillValue(): Boolean =
        this?.any { it.skill != null } ?: false

    fun finishOnboarding() {
        viewModelScope.launch {
            AnalyticsManager.track(
                OnboardingCompletedEvent(
                    instrumentTag ?: "",
                    skillValue ?: 0,
                    buildString {
                        // Builds "{label: index, ...}". For example, goals [A, B] with labels "a"
                        // and "b" and order [B, A] gives "{a: 1, b: 0}". A goal without a label is
                        // written as "null".
                        append("{")
                        goals?.forEach {
                            // Label taken from the annotation on the enum constant, null if unavailable
                            val label = try {
                                val labelAnnotation =
                                    it.javaClass.getField(it.name)
                                        .getAnnotation(SerializedName::class.java)
                                labelAnnotation?.value
                            } catch (e: Exception) {
                                null
                            }
                            append("$label: ${selectedGoals?.indexOf(it) ?: -1}")
                            // The separator is skipped only for the goal equal to the list's last
                            // element.
                            if (it != goals?.last()) {
                                append(", ")
                            }
                        }
                        append("}")
                    }
                )
            )
            // This runs in the same coroutine after tracking, so completion is stored only after
            // the event call returns.
            userSharedPreferences.setOnboardingCompleted(true)
        }
    }

    /** The pager shows [page]: its title, and whether it is the last one. */
    fun showPage(page: Int) {
        // Page must be 0 or 1, or entries[page] throws. For example, page 1 gives the goals title
        // and isLastPage true.
        val title = PageTitle.entries[page].title
        _pageTitle.value = OnboardingPageState(page, PageTitle.entries.size, title, -1, page == PageTitle.entries.size - 1, false)
    }

    /** Finishes the onboarding with what was chosen; the screen then closes. */
    fun complete() {
        finishOnboarding()
        // finishOnboarding only launches its work, so isDone can be seen before the event is sent
        // and the preference is saved.
        _pageTitle.value = _pageTitle.value.copy(isDone = true)
    }
}

/** The onboarding's page: which of how many, its title and subtitle (-1: none), whether it is the last, and whether the onboarding is done. */
data class OnboardingPageState(
    val page: Int,
    val pageCount: Int,
    val title: Int,
    val subtitle: Int,
    val isLastPage: Boolean,
    val isDone: Boolean,
)
