/*
 * Holds one track's type, on/off flag and three volume levels for Gson. Equality compares all five
 * fields, and the hash adds up their parts.
 */
package ai.moises.data.model

import com.google.gson.annotations.SerializedName

data class TrackStatus(
    @SerializedName("type") val type: TrackType,
    @SerializedName("isActivated") val isActivated: Boolean,
    @SerializedName("volume") val volume: Float,
    @SerializedName("leftVolume") val leftVolume: Float,
    @SerializedName("rightVolume") val rightVolume: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackStatus) return false
        return type == other.type && isActivated == other.isActivated && volume == other.volume &&
            leftVolume == other.leftVolume && rightVolume == other.rightVolume
    }

    /**
     * Volumes are truncated before summing, so 0.75f adds 0 and 1f adds 1; the flag adds 1 only
     * when activated.
     */
    override fun hashCode(): Int =
        type.hashCode() + (if (isActivated) 1 else 0) + volume.toInt() + leftVolume.toInt() + rightVolume.toInt()
}
