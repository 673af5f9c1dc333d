package home

import ai.moises.graphql.fragment.TaskFragment

/** The Playlists tab: the account's playlists. */
class PlaylistsFragment : LibraryTabFragment() {
    override fun names(songs: List<TaskFragment>, playlists: Map<String, List<String>>) = playlists.keys.toList()
}
