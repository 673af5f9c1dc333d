/*
 * Fetches one feature config by requesting a one-key list, returning the matching entry or null.
 */
package ai.moises.data.service.local.featureconfig

import ai.moises.data.model.featureconfig.FeatureConfig

class FeatureConfigGraphQLLocalService {
    suspend fun getFeatureConfig(key: FeatureConfig.Key): FeatureConfig? {
        return getFeatureConfigs(listOf(key), null).firstOrNull { it.key == key }
    }
}
