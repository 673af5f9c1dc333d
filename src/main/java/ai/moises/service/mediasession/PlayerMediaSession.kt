/*
 * Creates an active media session and makes itself SessionHolder's current instance when
 * constructed; release frees the session and clears the holder.
 */
package ai.moises.service.mediasession

import ai.moises.player.SessionHolder
import android.content.Context
import android.media.session.MediaSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference

/** The player's media session, and the scope of the work tied to it. */
class PlayerMediaSession(context: Context) {
    var reference: WeakReference<Context>? = WeakReference(context)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val session = MediaSession(context, "player").apply { isActive = true }

    init {
        SessionHolder.current = this
    }

    fun release() {
        session.release()
        // The holder is cleared only if no newer session has replaced this one.
        if (SessionHolder.current === this) SessionHolder.current = null
    }
}
