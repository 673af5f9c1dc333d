package ai.moises.data.task

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A processed song that the mixer can open. */
@Parcelize
data class PlayableTask(val id: String, val name: String) : Parcelable
