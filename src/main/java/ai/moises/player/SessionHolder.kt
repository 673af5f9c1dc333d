package ai.moises.player

import ai.moises.service.mediasession.PlayerMediaSession

/** The player's media session while one exists. */
object SessionHolder {
    var current: PlayerMediaSession? = null
}
