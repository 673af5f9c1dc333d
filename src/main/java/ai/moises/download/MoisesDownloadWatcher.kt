/*
 * Collects the ids from download-complete broadcasts into a set. A registry registers one watcher
 * for those broadcasts and skips repeat registration of the same watcher.
 */
package ai.moises.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the ids of the app's finished system downloads. */
@Singleton
class MoisesDownloadWatcher @Inject constructor() : BroadcastReceiver() {
    val completed = mutableSetOf<Long>()

    override fun onReceive(context: Context, intent: Intent) {
        // -1 is returned when the id extra is missing, so negative ids are ignored. A repeated id
        // appears only once in the set.
        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L).takeIf { it >= 0 }?.let { completed += it }
    }
}

/** Registers the watcher for the system's download-complete broadcasts, once. */
object MoisesDownloadRegistry {
    private var registered: MoisesDownloadWatcher? = null

    fun register(context: Context, watcher: MoisesDownloadWatcher) {
        // An identity check: the same watcher is not registered twice. A different watcher is
        // registered alongside the first, which stays registered.
        if (registered === watcher) return
        // Exported, so broadcasts sent by the system download service can reach the receiver.
        ContextCompat.registerReceiver(context, watcher, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        registered = watcher
    }
}
