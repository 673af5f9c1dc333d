/*
 * Keeps the suspended state of getRemoteFeatureConfigAndSaveLocally for one repository, with three
 * savedValue slots. On resume it stores the result, sets the sign bit of label, and calls that
 * function again with null key and default and itself as continuation.
 */
package ai.moises.data.repository.featureconfigrepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FeatureConfigRepositoryImplGetRemoteFeatureConfigAndSaveLocallyContinuation<T>(
    private val repository: FeatureConfigRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null

    var savedValue0: Any? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return FeatureConfigRepositoryImpl.getRemoteFeatureConfigAndSaveLocally(
            repository,
            null,
            null,
            this,
        )
    }
}
