package home

/** The library's tabs. */
enum class Tab { Songs, Playlist }
