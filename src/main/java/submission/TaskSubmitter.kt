/*
 * Turns submission details into a backend task: it builds the file input, maps the requested
 * operation names to the schema's enum, then creates the task. Upload progress goes out on a
 * shared flow while submit suspends, and the call returns the new task's id with the submitted
 * name.
 */
package submission

import ai.moises.data.UploadService
import ai.moises.data.model.TaskSubmissionDetails
import ai.moises.graphql.CreateTaskMutation
import ai.moises.graphql.UploadFileMutation
import ai.moises.graphql.type.FileInput
import ai.moises.graphql.type.FileProvider
import ai.moises.graphql.type.OperationInput
import ai.moises.graphql.type.OperationName
import com.apollographql.apollo3.ApolloClient
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import tasks.SubmissionState
import tasks.Task

/**
 * Creates a task on the backend: a link is handed on as it is, a file is uploaded first, to where
 * UploadFileMutation says, its progress told through [submissionState].
 */
class TaskSubmitter @Inject constructor(private val apolloClient: ApolloClient) {
    /**
     * With no replay, values emitted while nobody collects are lost; the buffer lets tryEmit pass
     * without suspending.
     */
    private val _submissionState = MutableSharedFlow<SubmissionState>(extraBufferCapacity = 64)
    val submissionState: SharedFlow<SubmissionState> = _submissionState

    suspend fun submit(details: TaskSubmissionDetails): Task? {
        // Any text starting with "http", https included, counts as a link; everything else is read
        // as a local path.
        val file = if (details.file.startsWith("http")) {
            FileInput(FileProvider.URL, details.file, details.file, details.name)
        } else {
            // dataAssertNoErrors throws on errors or missing data, so a failed mutation ends
            // submit with an exception.
            val upload = apolloClient.mutation(UploadFileMutation(details.name, FileProvider.FILESYSTEM)).execute().dataAssertNoErrors.uploadFile
            UploadService.uploadFileAsync(upload.signedUrl ?: throw IllegalStateException("No upload URL"), File(details.file)) {
                // tryEmit never suspends, so it works from the callback; a Progress is dropped
                // when the buffer is full.
                _submissionState.tryEmit(SubmissionState.Progress(it))
            }
            // The task points at the uploaded copy, as the mutation described it, not at the local
            // path.
            FileInput(upload.provider, upload.input, upload.tempLocation, upload.name)
        }
        // A name with no matching rawValue becomes UNKNOWN__ instead of failing here.
        val operations = details.taskType.map { name -> OperationInput(OperationName.values().firstOrNull { it.rawValue == name } ?: OperationName.UNKNOWN__) }
        val taskId = apolloClient.mutation(CreateTaskMutation(file, operations)).execute().dataAssertNoErrors.createTask.toString()
        return Task(taskId, details.name)
    }
}
