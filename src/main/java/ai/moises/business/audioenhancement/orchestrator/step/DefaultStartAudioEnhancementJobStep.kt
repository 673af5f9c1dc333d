/*
 * Runs an audio enhancement job as a single process step. It creates the job from the request,
 * polls the job's status until the job finishes, and returns the job's result. process gets the
 * job ID first, then takes the first value from the polling flow. Each bad outcome (no ID, a null
 * response, failure, an unknown status or an empty result) ends in its own exception, which
 * reaches the caller of process.
 */
package ai.moises.business.audioenhancement.orchestrator.step

import ai.moises.business.audioenhancement.exception.process.JobFailedException
import ai.moises.business.audioenhancement.exception.process.JobInvalidIDException
import ai.moises.business.audioenhancement.exception.process.JobMissingResultException
import ai.moises.business.audioenhancement.exception.process.JobMissingStatusException
import ai.moises.business.audioenhancement.exception.process.JobNullException
import ai.moises.business.job.usecase.create.CreateJobRequest
import ai.moises.business.job.usecase.create.CreateJobUseCase
import ai.moises.business.job.usecase.fetch.FetchJobUseCase
import ai.moises.business.job.usecase.fetch.JobResponse
import ai.moises.core.processchain.ProcessState
import ai.moises.core.processchain.ProcessStep
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import state.impl.DefaultProcessState

class DefaultStartAudioEnhancementJobStep(
    private val createJobUseCase: CreateJobUseCase,
    private val fetchJobUseCase: FetchJobUseCase
) :
    ProcessStep<CreateJobRequest, Any> {

    override val state: ProcessState = DefaultProcessState()

    // Polls the job every 5 seconds until it succeeds or fails, emitting the finished response.
    private fun observeJobStatus(jobId: String): Flow<JobResponse> = channelFlow {
        // The first fetch runs at once, with no delay, so a job that has already finished is
        // returned without waiting.
        var jobResponse: JobResponse? = fetchJobUseCase(jobId)

        while (true) {
            // A null response at any poll, the first or a later one, ends the flow with
            // JobNullException.
            if (jobResponse == null) {
                throw JobNullException()
            }
            when (jobResponse.status) {
                JobResponse.Status.Failed -> throw JobFailedException()
                JobResponse.Status.Succeeded -> {
                    if (jobResponse.result.isEmpty()) {
                        throw JobMissingResultException()
                    }
                    // After sending the finished response, close and return end the producer so
                    // the flow completes with exactly that one value.
                    trySendBlocking(jobResponse)
                    close()
                    return@channelFlow
                }
                // For example, a job that is Queued, then Started, then Succeeded is fetched three
                // times and waits about 10 seconds. Any status other than these four throws
                // JobMissingStatusException.
                JobResponse.Status.Queued, JobResponse.Status.Started -> {
                    delay(5_000)
                    jobResponse = fetchJobUseCase(jobId)
                }
                else -> throw JobMissingStatusException()
            }
        }

    }
    /**
     * If createJobUseCase returns null, no polling starts. Exceptions thrown inside the flow come
     * out of first() here.
     */
    override suspend fun process(input: CreateJobRequest): Any {
        val jobId = createJobUseCase(input) ?: throw JobInvalidIDException()
        // first() suspends until the single emission and then cancels collection.
        val jobResponse = observeJobStatus(jobId).first()
        if (jobResponse.result.isEmpty()) {
            throw JobMissingResultException()
        }
        return jobResponse.result
    }
}
