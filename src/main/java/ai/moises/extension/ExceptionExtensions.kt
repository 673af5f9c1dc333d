package ai.moises.extension

import ai.moises.R
import ai.moises.domain.TaskCreationValidator
import ai.moises.purchase.PurchaseManagerError
import androidx.annotation.StringRes
import exceptions.CannotChangeSeparationException
import exceptions.NoTracksSelectedException
import java.io.IOException

/** The message shown to the user for this error. */
@StringRes
fun Exception.toErrorRes(): Int = when (this) {
    is IOException -> R.string.error_connection_problem
    is NoTracksSelectedException -> R.string.error_no_tracks_selected
    is CannotChangeSeparationException -> R.string.error_cannot_change_separation
    is TaskCreationValidator.NoCreditsException -> R.string.error_no_uploads_left
    is PurchaseManagerError -> messageRes ?: R.string.error_purchase_not_completed
    else -> R.string.error_default
}
