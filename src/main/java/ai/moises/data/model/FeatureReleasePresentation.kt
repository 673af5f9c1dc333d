package ai.moises.data.model

import androidx.annotation.StringRes

/** A new feature presented to the user on the home screen. */
data class FeatureReleasePresentation(@StringRes val title: Int)
