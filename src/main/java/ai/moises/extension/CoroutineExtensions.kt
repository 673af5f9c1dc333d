package ai.moises.extension

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared by every scope in the process. Launching again with the same id replaces the earlier
 * entry.
 */
private val jobsById: ConcurrentMap<JobId, Job> = ConcurrentHashMap()

/**
 * Does nothing when the id is unknown or its job has already been unregistered.
 */
fun CoroutineScope.cancelById(id: String) {
    jobsById[JobId(id)]?.cancel()
}

fun CoroutineScope.isRunning(id: String): Boolean {
    return jobsById[JobId(id)]?.isActive == true
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineScope.launchWithId(
    id: String,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit
): Job {
    val job = launch(context) { block() }
    // If the job has already finished by now, invokeOnCompletion runs the handler at once, so the
    // entry is still removed.
    jobsById[JobId(id)] = job
    // Unregister the job as soon as it starts cancelling or completes
    job.invokeOnCompletion(onCancelling = true) { removeJob(id, job) }
    return job
}

private fun removeJob(id: String, job: Job) {
    // Only this job's own entry: a newer job launched under the same id stays registered.
    jobsById.remove(JobId(id), job)
}
