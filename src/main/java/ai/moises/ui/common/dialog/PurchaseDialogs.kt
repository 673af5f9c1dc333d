/*
 * Provides two Compose bodies for sheets, both implementing ComposeContent. The subscriber's sheet
 * can open its terms link directly. The checkout sheet only reports its button taps back through
 * the callbacks it was given.
 */
package ai.moises.ui.common.dialog

import ai.moises.extension.ComposeContent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The sheet of a subscriber: the subscription terms, with their link. */
class SubscriptionTermsDialogContent(
    private val onDismiss: () -> Unit,
    private val activity: Activity,
    private val termsUrl: String?,
    private val onConfirm: () -> Unit,
) : ComposeContent {
    @Composable
    override fun Content() {
        Column(Modifier.padding(24.dp)) {
            Text("You are subscribed")
            // With a null termsUrl, the link button is left out and only OK and Close show.
            termsUrl?.let { url ->
                TextButton(onClick = { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) { Text("Subscription terms") }
            }
            // OK and Close call separate callbacks, so the host can treat confirming and closing
            // differently.
            Button(onClick = onConfirm) { Text("OK") }
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    }
}

/** The checkout sheet of a user who is not subscribed. */
class CheckoutDialogContent(
    private val onDismiss: () -> Unit,
    private val onCheckoutRequested: () -> Unit,
) : ComposeContent {
    @Composable
    override fun Content() {
        Column(Modifier.padding(24.dp)) {
            Text("Go Premium")
            // Subscribe only calls onCheckoutRequested; starting the purchase is up to the caller.
            Button(onClick = onCheckoutRequested) { Text("Subscribe") }
            TextButton(onClick = onDismiss) { Text("Not now") }
        }
    }
}
