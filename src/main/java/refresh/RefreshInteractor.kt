package refresh

import javax.inject.Inject
import track.TrackRepository

/** Reloads the library; a failure keeps what was loaded. */
class RefreshInteractor @Inject constructor(private val trackRepository: TrackRepository) {
    suspend fun refresh() {
        runCatching { trackRepository.refresh() }
    }
}
