package exportaction

import ai.moises.data.model.Track
import ai.moises.events.AppEvents
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** What an exported mix comes from. */
enum class ExportSourceType { Separated, Edited }

/** What was exported, when it is one track. */
sealed interface TrackExport
data class SingleTrackExport(val track: Track) : TrackExport
data class MetronomeTrackExport(val metronome: String) : TrackExport

sealed class ExportActionState {
    data object Idle : ExportActionState()
    data object Running : ExportActionState()
    data object Success : ExportActionState()
    data class Failure(val error: Throwable) : ExportActionState()
}

/** What is done with the exported files; its state ends in Success or Failure. */
interface ExportAction {
    val state: Flow<ExportActionState>

    fun execute(vararg uris: String)
}

/** Saves the exported files in the app's music folder. */
class SaveExportAction(private val context: Context) : ExportAction {
    override val state = MutableStateFlow<ExportActionState>(ExportActionState.Idle)

    override fun execute(vararg uris: String) {
        state.value = ExportActionState.Running
        state.value = runCatching {
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
            uris.map(Uri::parse).forEach { uri ->
                context.contentResolver.openInputStream(uri)!!.use { input ->
                    File(folder, uri.lastPathSegment!!).outputStream().use { input.copyTo(it) }
                }
            }
            ExportActionState.Success
        }.getOrElse { ExportActionState.Failure(it) }
    }
}

/** Hands the exported files to the app's screen, which offers them to other apps. */
class ShareExportAction : ExportAction {
    override val state = MutableStateFlow<ExportActionState>(ExportActionState.Idle)

    override fun execute(vararg uris: String) {
        AppEvents.bus.post(Request(uris.toList()))
        state.value = ExportActionState.Success
    }

    data class Request(val uris: List<String>) {
        /** The share sheet, the files given as the app's content. */
        fun intent(context: Context): Intent {
            val shared = uris.map { FileProvider.getUriForFile(context, context.packageName + ".files", File(Uri.parse(it).path!!)) }
            val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(shared))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return Intent.createChooser(send, null)
        }
    }
}
