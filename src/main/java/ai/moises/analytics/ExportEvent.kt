/*
 * Builds the analytics event sent when an export ends. It turns the export's task id, format,
 * source type and optional single-track detail into bundle parameters.
 */
package ai.moises.analytics

import ai.moises.data.model.AudioExtension
import exportaction.ExportSourceType
import exportaction.MetronomeTrackExport
import exportaction.SingleTrackExport
import exportaction.TrackExport

/** The export's analytics. */
object ExportEvent {
    /** An export of [taskId] ended; [usage] tells the one track exported, if only one was. */
    class ExportFinished(taskId: String, format: AudioExtension, usage: TrackExport?, sourceType: ExportSourceType) :
        AnalyticsEvent("export_finished") {
        init {
            getParameters().apply {
                putString("task_id", taskId)
                putString("format", format.extension)
                putString("source", sourceType.name)
                // A single-track export adds track and a metronome export adds metronome. A null
                // usage adds nothing beyond the three keys set above.
                when (usage) {
                    is SingleTrackExport -> putString("track", usage.track.type.name)
                    is MetronomeTrackExport -> putString("metronome", usage.metronome)
                    null -> {}
                }
            }
        }
    }
}
