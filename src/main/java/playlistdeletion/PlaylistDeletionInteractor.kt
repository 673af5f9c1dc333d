package playlistdeletion

import javax.inject.Inject
import playlist.PlaylistRepository
import tab.TabController

/** The Playlists tab's controller, over the account's playlists. */
class PlaylistDeletionInteractor @Inject constructor(playlistRepository: PlaylistRepository) :
    TabController<Map<String, List<String>>>(playlistRepository.playlists)
