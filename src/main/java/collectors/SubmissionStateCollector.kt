package collectors

import ai.moises.service.worker.TaskSubmissionWorker
import kotlinx.coroutines.flow.FlowCollector
import tasks.SubmissionState

/** Hands each state of the submission to its worker. */
class SubmissionStateCollector(private val worker: TaskSubmissionWorker) : FlowCollector<SubmissionState> {
    override suspend fun emit(value: SubmissionState) = worker.updateSubmissionState(value)
}
