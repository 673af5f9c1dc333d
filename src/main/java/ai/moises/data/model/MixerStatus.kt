/*
 * Holds a mixer snapshot (task, pitch, speed and per-track states) under the Gson keys listed.
 * Equality ignores track order: it matches each track to the other list's first track of the same
 * type. The hash sorts the track hashes so that reordered lists hash alike.
 */
package ai.moises.data.model

import com.google.gson.annotations.SerializedName

data class MixerStatus(
    @SerializedName("taskID") val taskID: String,
    @SerializedName("pitchSemitones") val pitchSemitones: Int,
    @SerializedName("speed") val speed: Float,
    @SerializedName("tracksStatus") val tracksStatus: List<TrackStatus>
) {
    // Tracks are matched by their type, so their order does not matter
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MixerStatus) return false
        if (taskID == other.taskID && pitchSemitones == other.pitchSemitones && speed == other.speed &&
            tracksStatus.size == other.tracksStatus.size
        ) {
            for (trackStatus in tracksStatus) {
                if (other.tracksStatus.firstOrNull { it.type == trackStatus.type } != trackStatus) return false
            }
            return true
        }
        return false
    }

    /**
     * The hash leaves out taskID and truncates speed, so 1.5f and 1.9f both add 1; equal objects
     * still always hash the same.
     */
    override fun hashCode(): Int =
        tracksStatus.map { it.hashCode() }.sorted().toTypedArray().contentHashCode() + pitchSemitones + speed.toInt()
}
