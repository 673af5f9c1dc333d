package ai.moises.data.model

import kotlinx.parcelize.Parcelize

/** The song's metronome as a track, with its click sound. */
@Parcelize
data class MetronomeTrack(override val id: String, val metronome: String) : Track {
    override val type: TrackType get() = TrackType.METRONOME
}

/** One stem of the song's separation. */
@Parcelize
data class StemTrack(override val id: String, override val type: TrackType) : Track
