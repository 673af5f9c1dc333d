/*
 * Parses the shipped feature_flags string array into a name-to-boolean map once, at init. A
 * companion holder serves that map, and the Hilt module passes it on for injection.
 */
package ai.moises.data.remoteconfig

import ai.moises.R
import android.content.Context

/**
 * Feature flags, from the `feature_flags` setting the app ships (`name=true|false` items); a flag
 * that is not listed is off.
 */
class FeatureFlagProvider private constructor(private val flags: Map<String, Boolean>) {

    fun isEnabled(flag: String): Boolean = flags[flag] ?: false

    companion object {
        private var instance: FeatureFlagProvider? = null

        fun init(context: Context) {
            // Each item is split at the first '='. For example, " beta = TRUE" gives beta → true,
            // since toBoolean ignores case. When a name repeats, associate keeps its last value.
            instance = FeatureFlagProvider(
                context.resources.getStringArray(R.array.feature_flags)
                    .map { it.split('=', limit = 2) }
                    .associate { (name, value) -> name.trim() to value.trim().toBoolean() }
            )
        }

        /**
         * Before init, this returns an empty provider, so every flag reads off. That provider is
         * not stored, so a later init applies to later calls.
         */
        fun getInstance(): FeatureFlagProvider = instance ?: FeatureFlagProvider(emptyMap())
    }
}

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
object FeatureFlagModule {
    /**
     * Unscoped, so each injection calls getInstance again.
     */
    @dagger.Provides
    fun featureFlags(): FeatureFlagProvider = FeatureFlagProvider.getInstance()
}
