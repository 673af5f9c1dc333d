/*
 * Keeps the suspended state of the collector's emit call; on resume it stores the result and calls
 * emit again with itself.
 */
package ai.moises.data.repository.featureconfigrepository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FeatureConfigLocalDataSourceImplEmitContinuation(
    private val collector: FeatureConfigLocalDataSourceImplFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null

    var savedValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit but keeps the step: label 1 becomes -2147483647.
        this.label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
