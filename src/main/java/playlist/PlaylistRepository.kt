package playlist

import javax.inject.Inject
import javax.inject.Singleton

/** The tasks of each playlist, as the app adds them. */
@Singleton
class PlaylistRepository @Inject constructor() {
    private val tasks = mutableMapOf<String, MutableList<String>>()

    @Synchronized
    fun addTask(playlistId: String, taskId: String) {
        tasks.getOrPut(playlistId) { mutableListOf() } += taskId
    }
}
