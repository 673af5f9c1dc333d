/*
 * Starts the application's process-wide services and lets WorkManager build the submission and
 * export workers with injected dependencies. Hilt fills the lateinit fields, and the worker
 * factory reads them only when WorkManager asks it for a worker. onCreate then initializes
 * Firebase, the preferences, the feature flags and the messaging SDK, in that order.
 */
package ai.moises

import ai.moises.data.preferences.PreferencesManager
import ai.moises.data.remoteconfig.FeatureFlagProvider
import ai.moises.download.MoisesDownloadWatcher
import ai.moises.service.worker.ExportMixWorker
import ai.moises.service.worker.TaskSubmissionWorker
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import audiomixer.AudioMixer
import com.google.firebase.FirebaseApp
import io.customer.sdk.CustomerIO
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import playlist.PlaylistRepository
import submission.TaskSubmitter
import tasks.TaskRepository

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider {
    @Inject lateinit var taskSubmitter: TaskSubmitter
    @Inject lateinit var playlistRepository: PlaylistRepository
    @Inject lateinit var taskRepository: TaskRepository
    @Inject lateinit var audioMixer: AudioMixer
    @Inject lateinit var moisesDownloadWatcher: MoisesDownloadWatcher

    /** WorkManager starts on demand with this: the submission and export workers get what they need. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // WorkManager passes the worker's full class name, which is matched here. Returning
            // null for any other name makes WorkManager fall back to its default reflection-based
            // creation.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                when (workerClassName) {
                    TaskSubmissionWorker::class.java.name ->
                        TaskSubmissionWorker(appContext, workerParameters, taskSubmitter, playlistRepository, taskRepository)
                    ExportMixWorker::class.java.name -> ExportMixWorker(appContext, workerParameters, audioMixer)
                    else -> null
                }
        }).build()

    override fun onCreate() {
        // This must run first, because the Hilt base class injects the fields here, before the
        // code below or any worker can use them.
        super.onCreate()
        // what Firebase's init provider does, whose manifest entry this build does not merge
        FirebaseApp.initializeApp(this)
        PreferencesManager.init(this)
        FeatureFlagProvider.init(this)
        // the messaging SDK, before a push message can arrive
        CustomerIO.Builder(this).build()
    }
}
