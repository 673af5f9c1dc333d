/*
 * Looks up one feature config while holding the owner's mutex. It answers from the local cache
 * when the key is already there and otherwise goes through getRemoteFeatureConfigAndSaveLocally.
 * label drives the body: step 0 takes the lock, step 1 resumes after the lock suspended, and step
 * 2 resumes after the remote call suspended. Once the lock is held, it is released with the same
 * owner object whether the lookup returns or throws.
 */
package ai.moises.data.repository.featureconfigrepository

import ai.moises.data.model.featureconfig.FeatureConfig
import ai.moises.data.model.featureconfig.FeatureConfigValue
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class FeatureConfigRepositoryImplGetFeatureConfigAsyncAction(
    private val owner: FeatureConfigRepositoryImpl,
    private val featureConfigKey: FeatureConfig.Key<Any>,
    private val default: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity = 2,
    completion = completion,
), Function2<CoroutineScope, Continuation<FeatureConfigValue<Any>>, Any?> {
    var label = 0

    // Mutex, lock owner, repository, key and default kept across suspension points
    var savedValue0: Mutex? = null
    var savedValue1: Any? = null
    var savedValue2: FeatureConfigRepositoryImpl? = null
    var savedValue3: FeatureConfig.Key<Any>? = null
    var savedValue4: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return FeatureConfigRepositoryImplGetFeatureConfigAsyncAction(
            owner = owner,
            featureConfigKey = featureConfigKey,
            default = default,
            completion = completion as Continuation<Any?>,
        )
    }

    override fun invoke(
        `$this$coroutineScope`: CoroutineScope,
        p1: Continuation<FeatureConfigValue<Any>>,
    ): Any? {
        return (create(`$this$coroutineScope`, p1) as FeatureConfigRepositoryImplGetFeatureConfigAsyncAction).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Returning this marker passes a suspension up to the caller unchanged.
        val suspended = COROUTINE_SUSPENDED
        val mutex: Mutex
        val lockOwner: Any
        val repository: FeatureConfigRepositoryImpl
        val key: FeatureConfig.Key<Any>
        val defaultValue: Any?

        when (label) {
            0 -> {
                `$result`.getOrThrow()
                mutex = owner.mutex
                // Boxed once so that lock and unlock are given the same owner instance
                lockOwner = featureConfigKey.hashCode()
                repository = owner
                key = featureConfigKey
                defaultValue = default
                savedValue0 = mutex
                savedValue1 = lockOwner
                savedValue2 = repository
                savedValue3 = key
                savedValue4 = defaultValue
                // Set before the lock call so a resume after waiting enters step 1 instead of
                // repeating step 0.
                label = 1
                // When the mutex is free this returns at once and control falls through to the
                // lookup with the locals already assigned.
                val locked = suspend { mutex.lock(lockOwner) }.startCoroutineUninterceptedOrReturn(this)
                if (locked === suspended) {
                    return suspended
                }
            }

            // Restores the locals from the saved fields; a failed lock result is rethrown here,
            // before any lookup.
            1 -> {
                defaultValue = savedValue4
                key = savedValue3!!
                repository = savedValue2!!
                lockOwner = savedValue1!!
                mutex = savedValue0!!
                `$result`.getOrThrow()
            }

            // Only the mutex and lock owner are restored, since the fetched value arrives as the
            // result.
            2 -> {
                lockOwner = savedValue1!!
                mutex = savedValue0!!
                val value = try {
                    `$result`.getOrThrow() as FeatureConfigValue<*>
                } catch (e: Throwable) {
                    mutex.unlock(lockOwner)
                    throw e
                }
                mutex.unlock(lockOwner)
                return value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val value = try {
            val localDataSource = repository.cache
            val featureConfigs = localDataSource.cache.value
            // A key present in the map counts as cached even if its stored value is null, so only
            // absent keys trigger a remote request.
            if (featureConfigs.any { it.key == key }) {
                localDataSource.getFeatureConfig(key, defaultValue)
            } else {
                savedValue0 = mutex
                savedValue1 = lockOwner
                // Step 2 does not read these, so they are cleared instead of being kept alive
                // while suspended.
                savedValue2 = null
                savedValue3 = null
                savedValue4 = null
                label = 2
                // If this suspends, the lock stays held until step 2 receives the value and
                // unlocks.
                val remote = FeatureConfigRepositoryImpl.getRemoteFeatureConfigAndSaveLocally(
                    repository,
                    key,
                    defaultValue,
                    this,
                )
                if (remote === suspended) {
                    return suspended
                }
                remote as FeatureConfigValue<*>
            }
        } catch (e: Throwable) {
            // Releases the lock before the error propagates, so later lookups are not blocked.
            mutex.unlock(lockOwner)
            throw e
        }
        mutex.unlock(lockOwner)
        return value
    }
}
