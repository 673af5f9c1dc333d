package export

import ai.moises.data.model.AudioExtension
import ai.moises.data.model.Track
import ai.moises.engine.exportengine.exportaction.ExportActionType
import android.os.Parcelable
import exportaction.ExportSourceType
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** An export of a song ([taskId]): its mixes, what they come from, and what is done with them. */
@Parcelize
data class ExportSubmission(
    val taskId: String,
    val title: String,
    val format: AudioExtension,
    val sourceType: ExportSourceType,
    val actionType: ExportActionType,
    val mixConfigs: List<MixConfig>,
) : Parcelable

/** One mix: its tracks, written to [outputFile]. */
@Parcelize
data class MixConfig(val tracks: List<TrackConfig>, val outputFile: String) : Parcelable

/** A track of a mix: its audio [file] and its [volume] (1 as recorded). */
@Parcelize
data class TrackConfig(val track: Track, val file: String, val volume: Float) : Parcelable

/** How an export goes: its mix's percent, the exported files, or why it failed. */
sealed class ExportState : Serializable {
    data class Progress(val progress: Int) : ExportState()
    data class Success(val uris: List<String>) : ExportState()
    class Failure(t: Throwable?) : ExportState() {
        val message: String? = t?.message
    }
}
