package ai.moises.analytics

import android.os.SystemClock
import android.util.Log

/** Times the app's start, from its creation until [finish]; [cancel] drops it. */
class AppStartTrace {
    private val startedAt = SystemClock.elapsedRealtime()
    var durationMs: Long? = null
        private set
    private var isOver = false

    fun finish() {
        if (isOver) return
        isOver = true
        durationMs = SystemClock.elapsedRealtime() - startedAt
        Log.i("AppStartTrace", "app start: $durationMs ms")
    }

    fun cancel() {
        isOver = true
    }
}
