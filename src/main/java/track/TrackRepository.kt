package track

import ai.moises.graphql.TasksListQuery
import ai.moises.graphql.fragment.TaskFragment
import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.async

/** The account's songs: its tasks on the backend (TasksListQuery). */
@Singleton
class TrackRepository @Inject constructor(private val apolloClient: ApolloClient) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _tracks = MutableStateFlow<List<TaskFragment>>(emptyList())
    val tracks: StateFlow<List<TaskFragment>> = _tracks

    private var loading: Deferred<Unit>? = null

    /** Loads the songs in the background; a failure keeps the last ones. */
    fun sync() {
        load()
    }

    /** Loads the songs, joining a load already running (the home syncs and refreshes as it opens); a failure is thrown on. */
    suspend fun refresh() = load().await()

    @Synchronized
    private fun load(): Deferred<Unit> = loading?.takeIf { it.isActive } ?: scope.async {
        val response = apolloClient.query(TasksListQuery(limit = PAGE_SIZE, offset = 0)).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
        response.data?.let { data -> _tracks.value = data.tasks.mapNotNull { it?.taskFragment } }
        Unit
    }.also { loading = it }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
