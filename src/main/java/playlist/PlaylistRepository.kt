package playlist

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The account's playlists, each with the tasks the app adds to it. */
@Singleton
class PlaylistRepository @Inject constructor() {
    private val _playlists = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    /** The task ids of each playlist, by its id. */
    val playlists: StateFlow<Map<String, List<String>>> = _playlists

    fun addTask(playlistId: String, taskId: String) {
        _playlists.update { it + (playlistId to (it[playlistId].orEmpty() + taskId)) }
    }
}
