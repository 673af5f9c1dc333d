/*
 * Refreshes the given feature configs from the remote source and writes them into the repository,
 * falling back to local storage when the remote call fails. On success, each fetched config is
 * saved with false as the third setFeatureConfig argument and the success Result is returned. On
 * failure, the stored configs are loaded and an exception is thrown if there are none; otherwise
 * each is re-saved with true and the original failure Result is returned. label records the
 * suspension point: 1 for the remote fetch, 2 for the local load, 3 for a local save and 4 for a
 * remote save.
 */
package ai.moises.data.repository.featureconfigrepository

import ai.moises.data.FeatureContext
import ai.moises.data.model.featureconfig.FeatureConfig
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * @see FeatureConfigRepositoryImpl.refreshFeatureConfigs
 */
internal class FeatureConfigRepositoryImplRefreshFeatureConfigsAction(
    private val context: FeatureContext?,
    private val owner: FeatureConfigRepositoryImpl,
    private val featureConfigKeys: List<FeatureConfig.Key<*>>,
    completion: Continuation<Any?>?,
    ) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Result<List<FeatureConfig<*>>>>, Any?> {
    /**
     * Holds the CoroutineScope from create until the first step; afterwards it carries the remote
     * Result across suspensions.
     */
    private var savedScope: Any? = null
    var savedValue1: FeatureConfigRepositoryImpl? = null
    /**
     * Position in whichever save loop was running, so a resume continues with the next config
     * rather than starting over.
     */
    var savedValue2: Iterator<FeatureConfig<*>>? = null

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> {
        return FeatureConfigRepositoryImplRefreshFeatureConfigsAction(
            context = context,
            owner = owner,
            featureConfigKeys = featureConfigKeys,
            completion = continuation as Continuation<Any?>,
        ).apply {
            savedScope = value
        }
    }

    override fun invoke(
        `$this$coroutineScope`: CoroutineScope,
        p1: Continuation<Result<List<FeatureConfig<*>>>>,
    ): Any? {
        return (create(`$this$coroutineScope`, p1) as FeatureConfigRepositoryImplRefreshFeatureConfigsAction).invokeSuspend(
            Result.success(Unit)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()

                @Suppress("UNUSED_VARIABLE")
                val `this this` = savedScope as CoroutineScope

                // A non-null context replaces the owner's context; null leaves it as it was.
                context?.also { feature ->
                    owner.context = feature
                }

                // Thrown exceptions become Result.failure, so a remote error leads to the local
                // fallback instead of ending the coroutine.
                val featureConfigs = try {
                    label = 1
                    val fetched = owner.remote.getFeatureConfigs(featureConfigKeys, context, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(fetched as List<FeatureConfig<*>>)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return onRemoteFeatureConfigs(featureConfigs)
            }

            // Resumed after the remote fetch; a failed result is wrapped the same way as in step
            // 0.
            1 -> {
                val featureConfigs = try {
                    Result.success(`$result`.getOrThrow() as List<FeatureConfig<*>>)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                return onRemoteFeatureConfigs(featureConfigs)
            }

            // Resumed after the local load; the remote Result and repository come back from the
            // saved fields.
            2 -> {
                val repository = savedValue1!!
                val featureConfigs = savedScope as Result<List<FeatureConfig<*>>>
                val localFeatureConfigs = `$result`.getOrThrow() as List<FeatureConfig<*>>
                return onLocalFeatureConfigs(featureConfigs, repository, localFeatureConfigs)
            }

            3 -> {
                val iterator = savedValue2!!
                val repository = savedValue1!!
                val featureConfigs = savedScope as Result<List<FeatureConfig<*>>>
                `$result`.getOrThrow()
                return saveLocalFeatureConfigs(featureConfigs, repository, iterator)
            }

            // Resumed after one remote save. For example, with three fetched configs and the
            // second save suspending, the iterator has already yielded two, so only the third is
            // written next.
            4 -> {
                val iterator = savedValue2!!
                val repository = savedValue1!!
                val featureConfigs = savedScope as Result<List<FeatureConfig<*>>>
                `$result`.getOrThrow()
                return saveRemoteFeatureConfigs(featureConfigs, repository, iterator)
            }

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Falls back to the local data source when the remote request failed
    @Suppress("UNCHECKED_CAST")
    private fun onRemoteFeatureConfigs(featureConfigs: Result<List<FeatureConfig<*>>>): Any? {
        val repository = owner
        if (featureConfigs.exceptionOrNull() == null) {
            return saveFetchedFeatureConfigs(featureConfigs)
        }
        // The failure Result is parked in savedScope because the local load below may suspend.
        savedScope = featureConfigs
        savedValue1 = repository
        label = 2
        val localFeatureConfigs = repository.cache.storage.getFeatureConfigs(featureConfigKeys, context, this)
        if (localFeatureConfigs === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return onLocalFeatureConfigs(featureConfigs, repository, localFeatureConfigs as List<FeatureConfig<*>>)
    }

    private fun onLocalFeatureConfigs(
        featureConfigs: Result<List<FeatureConfig<*>>>,
        repository: FeatureConfigRepositoryImpl,
        localFeatureConfigs: List<FeatureConfig<*>>,
    ): Any? {
        // The refresh throws only when both sources give nothing; a non-empty local list lets it
        // continue despite the remote failure.
        if (localFeatureConfigs.isEmpty()) {
            throw Exception("Failed to get feature configs from remote and local data sources")
        }
        return saveLocalFeatureConfigs(featureConfigs, repository, localFeatureConfigs.iterator())
    }

    private fun saveLocalFeatureConfigs(
        featureConfigs: Result<List<FeatureConfig<*>>>,
        repository: FeatureConfigRepositoryImpl,
        iterator: Iterator<FeatureConfig<*>>,
    ): Any? {
        while (iterator.hasNext()) {
            val config = iterator.next()
            val key = config.key
            // A config with a null value ends the refresh with a NullPointerException at that
            // point in the loop.
            val value = config.value ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
            // State is stored before each call so that, if it suspends, step 3 can resume the same
            // loop.
            savedScope = featureConfigs
            savedValue1 = repository
            savedValue2 = iterator
            label = 3
            if (repository.setFeatureConfig(key, value, true, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The Result is still a failure here, so saveFetchedFeatureConfigs hands it back
        // unchanged.
        return saveFetchedFeatureConfigs(featureConfigs)
    }

    private fun saveFetchedFeatureConfigs(featureConfigs: Result<List<FeatureConfig<*>>>): Any? {
        val repository = owner
        // A failure is returned as the value rather than thrown, so callers see a remote error as
        // Result.failure even when the local fallback succeeded.
        if (!featureConfigs.isSuccess) {
            return featureConfigs
        }
        return saveRemoteFeatureConfigs(featureConfigs, repository, featureConfigs.getOrThrow().iterator())
    }

    private fun saveRemoteFeatureConfigs(
        featureConfigs: Result<List<FeatureConfig<*>>>,
        repository: FeatureConfigRepositoryImpl,
        iterator: Iterator<FeatureConfig<*>>,
    ): Any? {
        while (iterator.hasNext()) {
            val config = iterator.next()
            val key = config.key
            val value = config.value ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Any")
            savedScope = featureConfigs
            savedValue1 = repository
            savedValue2 = iterator
            label = 4
            if (repository.setFeatureConfig(key, value, false, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Returns the success Result passed in, holding the fetched list, once all its configs are
        // written.
        return featureConfigs
    }
}
