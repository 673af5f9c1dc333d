package ai.moises.utils

import android.os.SystemClock

/** Lets one tap through and drops the ones that follow within [INTERVAL_MS]. */
object ClickGuard {
    private const val INTERVAL_MS = 500L
    private var lastClick: Long? = null

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val allowed = lastClick?.let { now - it >= INTERVAL_MS } ?: true
        if (allowed) lastClick = now
        return allowed
    }
}
