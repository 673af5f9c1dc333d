/*
 * Holds two enums, one for sort direction and one for the track field to order by.
 */
package ai.moises.business.task.model

class TrackOrdering {
    enum class Sort {
        Asc, Desc
    }

    enum class TrackOrderField {
        RecentlyAdded, Title, Artist, BPM, Key, Genre, Duration, Custom
    }
}
