/*
 * Keeps the suspended state of the data source's getApiFeatureConfigs call; on resume it stores
 * the result, sets the sign bit of label, and calls getApiFeatureConfigs again with null arguments
 * and itself.
 */
package ai.moises.data.repository.featureconfigrepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FeatureConfigRemoteDataSourceImplGetApiFeatureConfigsContinuation(
    private val dataSource: FeatureConfigRemoteDataSourceImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return dataSource.getApiFeatureConfigs(
            null,
            null,
            this,
        )
    }
}
