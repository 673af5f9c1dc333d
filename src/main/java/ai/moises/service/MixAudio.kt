package ai.moises.service

import ai.moises.App
import app.core.common.CancellableTask
import export.MixConfig
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.job

/**
 * Mixes the tracks the app's audio engine holds (those of its last mix) into the service's output
 * file, then takes the service out of the foreground (unless a later start began another mix). The service's task cancels it; a cancelled mix
 * leaves the service as it is. A [retry] (the system restarted the service) first drops what the
 * interrupted mix had written. With no output file or no tracks there is nothing to mix.
 */
suspend fun mixAudio(service: AudioMixerService, retry: Boolean) {
    val audioMixer = (service.application as App).audioMixer
    val output = service.outputFile.orEmpty()
    val tracks = audioMixer.mixConfigs.firstOrNull()?.tracks
    if (output.isEmpty() || tracks == null) return service.removeForeground()
    if (retry) File(output).delete()
    val job = kotlin.coroutines.coroutineContext.job
    // held here while it runs (the service holds it weakly)
    val task = CancellableTask { job.cancel() }
    service.task = WeakReference(task)
    audioMixer.mix(listOf(MixConfig(tracks, output)))
    // a later start may have begun another mix, which keeps the service
    if (service.task?.get() === task) service.removeForeground()
}
