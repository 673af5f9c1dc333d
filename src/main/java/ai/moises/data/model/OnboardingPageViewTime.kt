package ai.moises.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How long the user looked at one onboarding page. */
@Parcelize
data class OnboardingPageViewTime(val page: Int, val timeMs: Long) : Parcelable
