/*
 * A playlist's id and display name, parcelable so it can be put in a Bundle or Intent.
 */
package ai.moises.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Playlist(val id: String, val name: String) : Parcelable
