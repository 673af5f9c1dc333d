package home

import ai.moises.graphql.fragment.TaskFragment

/** The Songs tab: the names of the account's songs. */
class SongsFragment : LibraryTabFragment() {
    override fun names(songs: List<TaskFragment>, playlists: Map<String, List<String>>) = songs.map { it.file.fileFragment.name }
}
