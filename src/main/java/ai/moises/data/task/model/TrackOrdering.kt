/*
 * Enumerates the fields a track list can be ordered by, and ascending or descending direction.
 */
package ai.moises.data.task.model

class TrackOrdering {

    enum class TrackOrderField {
        RecentlyAdded,
        Artist,
        Title,
        Genre,
        BPM,
        Key,
        Duration,
        Custom
    }

    enum class Sort {
        Asc,
        Desc
    }
}
