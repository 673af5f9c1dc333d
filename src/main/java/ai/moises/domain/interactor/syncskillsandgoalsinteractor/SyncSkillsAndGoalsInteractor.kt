package ai.moises.domain.interactor.syncskillsandgoalsinteractor

import javax.inject.Inject

/** Syncs the user's skills and goals (the onboarding holds it; its repositories sync as they are written). */
class SyncSkillsAndGoalsInteractor @Inject constructor()
