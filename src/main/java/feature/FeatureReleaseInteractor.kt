package feature

import ai.moises.R
import ai.moises.data.model.FeatureReleasePresentation
import ai.moises.data.remoteconfig.FeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The feature release to present: the one of the `feature_release` flag while it is on. */
class FeatureReleaseInteractor @Inject constructor() {
    fun observe(): Flow<FeatureReleasePresentation?> = flowOf(
        FeatureReleasePresentation(R.string.feature_release_title)
            .takeIf { FeatureFlagProvider.getInstance().isEnabled("feature_release") }
    )
}
