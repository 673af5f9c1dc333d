/*
 * Shows an alert with a fixed purchase-not-completed message and an OK button that simply closes
 * it.
 */
package ai.moises.ui.common.managesubscriptionfaileddialog

import ai.moises.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Tells the user that the subscription could not be managed. */
class ManageSubscriptionFailedDialog : DialogFragment() {
    /** Why it failed. */
    enum class Type { BillingIssue }

    /**
     * The message does not depend on the Type stored under arg_type.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.error_purchase_not_completed)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // The type goes into the arguments bundle, which the fragment manager keeps across
        // recreation; Kotlin enums are Serializable, so bundleOf accepts it.
        fun create(context: Context, type: Type) = ManageSubscriptionFailedDialog().apply { arguments = bundleOf("arg_type" to type) }
    }
}
