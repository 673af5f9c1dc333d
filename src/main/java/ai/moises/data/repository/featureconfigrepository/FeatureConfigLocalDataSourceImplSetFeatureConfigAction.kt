/*
 * Runs as a single-step coroutine body that stores one key's value in the owner's cache as a
 * FeatureConfigValue. The FeatureConfigValue's second flag is always false and its third flag
 * comes from fromCache. create builds a fresh instance with the same captured arguments and a new
 * completion, and invoke starts that instance rather than this one.
 */
package ai.moises.data.repository.featureconfigrepository

import ai.moises.data.model.featureconfig.FeatureConfig
import ai.moises.data.model.featureconfig.FeatureConfigValue
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * @see FeatureConfigLocalDataSourceImpl.setFeatureConfig
 */
internal class FeatureConfigLocalDataSourceImplSetFeatureConfigAction(
    private val owner: FeatureConfigLocalDataSourceImpl,
    private val featureConfigKey: FeatureConfig.Key<*>,
    private val value: Any?,
    private val fromCache: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity = 2,
    completion = completion,
), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // The value passed to create is ignored; the captured fields carry over unchanged.
        return FeatureConfigLocalDataSourceImplSetFeatureConfigAction(
            owner = owner,
            featureConfigKey = featureConfigKey,
            value = this.value,
            fromCache = fromCache,
            completion = completion as Continuation<Any?>,
        )
    }

    override fun invoke(
        `$this$coroutineScope`: CoroutineScope,
        p1: Continuation<Unit>,
    ): Any? {

        return (create(`$this$coroutineScope`, p1) as FeatureConfigLocalDataSourceImplSetFeatureConfigAction).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // With only one step, any label other than 0 means the body is being resumed without
        // having started.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }
        `$result`.getOrThrow()
        val cache = owner.cache
        // Copy-on-write update of the cached map, retried until no concurrent change interferes
        while (true) {
            val current = cache.value
            val map = current.toMutableMap()
            // Any earlier entry for the key is replaced outright, including its flags.
            map[featureConfigKey] = FeatureConfigValue(value, false, fromCache)
            if (cache.compareAndSet(current, map)) break
        }
        return Unit
    }
}
