package ai.moises.data.model

/** The kind of a song's track: one stem of the separation, or the metronome. */
enum class TrackType {
    VOCALS,
    ACCOMPANIMENT,
    DRUMS,
    BASS,
    GUITAR,
    PIANO,
    OTHER,
    METRONOME
}
