package audiomixer

import android.net.Uri
import export.ExportState
import export.MixConfig
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import mixer.MixEngine

/** The app's audio engine for mixes written to files. */
interface AudioMixer {
    /** The mix under way, in percent. */
    val mixProgress: Flow<ExportState>

    /** How the last mix ended (Idle while one runs). */
    val mixResult: Flow<MixResult>

    /** The tracks the engine holds: those of its last mix. */
    val mixConfigs: List<MixConfig>

    /** Mixes each config's tracks, with their volumes, into its output file. */
    suspend fun mix(mixConfigs: List<MixConfig>)
}

sealed class MixResult {
    data object Idle : MixResult()
    data class Success(val uris: List<String>) : MixResult()
    data class Failure(val message: String?) : MixResult()
}

/** Mixes with the native mixer library's offline mix; a cancelled caller stops it and leaves no output. */
@Singleton
class AudioMixerImpl @Inject constructor() : AudioMixer {
    override val mixProgress = MutableSharedFlow<ExportState>(extraBufferCapacity = 64)
    override val mixResult = MutableStateFlow<MixResult>(MixResult.Idle)
    override var mixConfigs: List<MixConfig> = emptyList()
        private set

    override suspend fun mix(mixConfigs: List<MixConfig>) {
        this.mixConfigs = mixConfigs
        mixResult.value = MixResult.Idle
        mixResult.value = withContext(Dispatchers.IO) {
            val job = coroutineContext.job
            try {
                mixConfigs.forEachIndexed { index, config ->
                    val tracks = config.tracks
                    val done = MixEngine.mix(tracks.map { it.file }.toTypedArray(), tracks.map { it.volume }.toFloatArray(), config.outputFile) { percent ->
                        mixProgress.tryEmit(ExportState.Progress((index * 100 + percent) / mixConfigs.size))
                        job.isActive
                    }
                    if (!done) File(config.outputFile).delete()
                    ensureActive()
                }
                MixResult.Success(mixConfigs.map { Uri.fromFile(File(it.outputFile)).toString() })
            } catch (e: IOException) {
                MixResult.Failure(e.message)
            }
        }
    }
}

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
abstract class AudioMixerModule {
    @dagger.Binds
    abstract fun audioMixer(impl: AudioMixerImpl): AudioMixer
}
