package ai.moises.ui.premiumgate

import ai.moises.R

/** What the premium gate shows. */
data class PremiumGateUiState(val benefits: Benefits) {
    /** Premium's benefits; [limited] when the user reached a limit (no uploads left). */
    data class Benefits(private val limited: Boolean) {
        fun isLimited() = limited

        fun items() = listOf(R.string.premium_benefit_uploads, R.string.premium_benefit_separations, R.string.premium_benefit_chords)
    }
}
