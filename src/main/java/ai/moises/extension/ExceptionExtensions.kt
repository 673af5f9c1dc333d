package ai.moises.extension

import ai.moises.R
import androidx.annotation.StringRes
import java.io.IOException

/** The message shown to the user for this error. */
@StringRes
fun Exception.toErrorRes(): Int = when (this) {
    is IOException -> R.string.error_connection_problem
    else -> R.string.error_default
}
