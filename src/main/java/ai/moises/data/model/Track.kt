package ai.moises.data.model

import android.os.Parcelable

/**
 * Generic Track
 *
 * A Track of a specific [TrackType].
 *
 */
interface Track : Parcelable {
    /**
     * Implementations are Parcelable, so id and type must survive parceling.
     */
    val id: String
    val type: TrackType
}
