package ai.moises.utils

import ai.moises.extension.toErrorRes
import androidx.annotation.StringRes

object ErrorUtils {
    /** The message shown to the user for [error]. */
    @StringRes
    fun toMessage(error: Exception): Int = error.toErrorRes()
}
