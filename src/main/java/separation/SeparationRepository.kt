package separation

import ai.moises.data.task.model.TaskSeparationType
import ai.moises.graphql.TaskQuery
import ai.moises.player.PlayerServiceConnection
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The separation of the open song (the player's task): the one applied here, kept on the device
 * (the backend has no operation that changes it), else the one its task was separated with.
 */
@Singleton
class SeparationRepository @Inject constructor(
    private val playerServiceConnection: PlayerServiceConnection,
    private val apolloClient: ApolloClient,
) {
    private val applied = mutableMapOf<String, TaskSeparationType>()

    private val _currentType = MutableStateFlow<TaskSeparationType?>(null)
    val currentType: StateFlow<TaskSeparationType?> = _currentType

    private val _downloadProgress = MutableSharedFlow<Pair<TaskSeparationType?, Int>>(extraBufferCapacity = 1)

    /** The tracks of a separation, as they get ready (in percent). */
    val downloadProgress: SharedFlow<Pair<TaskSeparationType?, Int>> = _downloadProgress

    /** The open song's separation, null when it has none; throws when no song is open or its task cannot be read. */
    suspend fun loadType(): TaskSeparationType? {
        val task = playerServiceConnection.currentTask ?: throw IllegalStateException("No song is open")
        val type = applied[task.id] ?: run {
            val operations = apolloClient.query(TaskQuery(task.id)).execute().dataAssertNoErrors.task.taskFragment.operations
            TaskSeparationType.entries.lastOrNull { type -> operations.any { it?.operationFragment?.name == type.operation.rawValue } }
        }
        _currentType.value = type
        return type
    }

    /** Gives the open song [type]'s tracks. */
    suspend fun applyType(type: TaskSeparationType) {
        val task = playerServiceConnection.currentTask ?: throw IllegalStateException("No song is open")
        applied[task.id] = type
        _currentType.value = type
        _downloadProgress.emit(type to 100)
    }
}
