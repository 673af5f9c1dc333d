/*
 * A platform AlertDialog asking the user to open the verification link; OK only dismisses it.
 */
package ai.moises.ui.verifyemail

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks the user to verify their email address. */
class VerifyEmailDialogFragment : DialogFragment() {
    /**
     * The title and message are fixed strings, not string resources, so they are not translated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Verify your email")
            .setMessage("Open the link we sent to your email address to verify it.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
