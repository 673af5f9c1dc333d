/*
 * Tests the premium gate, the purchase sheet and the paywall's offline path against a stub backend
 * started on the port taken from the GraphQL server URL resource. Each test calls start, which
 * brings up the backend with one account and signs the same user into FirebaseAuth. It then builds
 * MainActivity, reports the network as available or lost to the registered callbacks, and waits
 * until the user has loaded. Checks read fragments from the activity's manager and from the gate's
 * child manager, and read text from view trees or the snackbar container. tearDown destroys a live
 * activity, signs out and stops the backend.
 */
package ai.moises.ui

import ai.moises.R
import ai.moises.data.model.PurchaseSource
import ai.moises.data.task.PlayableTask
import ai.moises.dev.Screen
import ai.moises.dev.Start
import ai.moises.extension.ViewBottomSheet
import ai.moises.stub.BackendServer
import ai.moises.ui.premiumgate.PremiumBenefitsList
import ai.moises.ui.premiumgate.PremiumGateActionSheetFragment
import ai.moises.ui.premiumgate.PremiumGateFragment
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Nullable because start builds it inside each test, and tearDown's safe calls cope with a
     * test that failed before start.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Set only by start, so tearDown stops it only when a test got that far.
     */
    private var backend: BackendServer? = null
    /**
     * Throws if read before start has run.
     */
    private val activity get() = controller!!.get()
    private val source = PurchaseSource("chords")

    @After
    fun tearDown() {
        // takeIf skips the lifecycle calls when the activity is already destroyed.
        controller?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        FirebaseAuth.getInstance().signOut()
        backend?.stop()
    }

    /** Starts signed in as a backend account, online unless told otherwise. */
    private fun start(premium: Boolean = false, online: Boolean = true) {
        // Reuses the port of the app's GraphQL URL so the app's calls reach this stub, and apply
        // registers the account before any request can arrive.
        backend = BackendServer(java.net.URI(context.getString(R.string.graphql_server_url)).port).start().apply {
            // The subscription object's isPremium is set from the premium argument, so the backend
            // reports either a paid account or a free one.
            signIn(Start.account("u1,Ana,ana@example.com").apply { getJSONObject("subscription").put("isPremium", premium) })
        }
        // The Firebase user id matches the id of the account given to the backend.
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1"))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the network comes up, or (offline) goes away, as Android tells the app's callbacks
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Calls the callbacks registered with the shadow ConnectivityManager directly; the !!
        // assumes Robolectric reports an active network.
        shadowOf(connectivity).networkCallbacks.forEach { if (online) it.onAvailable(connectivity.activeNetwork!!) else it.onLost(connectivity.activeNetwork!!) }
        // The user LiveData fills only after the backend answers off the main thread, so a single
        // idle is not enough and the test polls instead.
        waitFor { activity.viewModel.userLiveData.value != null }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds, each sleeping 20 ms of real time so background threads progress and
        // moving the looper clock 20 ms so delayed posts run, which gives about ten seconds before
        // giving up.
        repeat(500) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        // The final check turns a timeout into a failed assertion.
        assertTrue(done())
    }

    /**
     * Collects the text of every TextView depth-first in child order, while other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the last gate, so that the newest is the one checked when gates are stacked.
     */
    private fun gate() = activity.supportFragmentManager.fragments.filterIsInstance<PremiumGateFragment>().last()

    /**
     * Returns null both when there is no action sheet and when its dialog is not showing, so a
     * dismissed sheet counts as closed.
     */
    private fun actionSheet() = gate().childFragmentManager.fragments.filterIsInstance<PremiumGateActionSheetFragment>().singleOrNull()?.takeIf { it.dialog?.isShowing == true }

    /**
     * Found by ViewBottomSheet's tag, and null once the sheet has been dismissed.
     */
    private fun purchaseSheet() = activity.supportFragmentManager.findFragmentByTag(ViewBottomSheet.TAG) as DialogFragment?

    /** Taps what shows [label] in the purchase sheet (Compose). */
    private fun tapInPurchaseSheet(label: String) {
        // The sheet's content is Compose, so the click is routed by label through the dialog
        // window's decor view rather than by findViewById.
        assertTrue(Screen.clickCompose(purchaseSheet()!!.dialog!!.window!!.decorView, label))
        idle()
    }

    @Test
    fun `the premium gate opens for a source with its action sheet, whose back and upgrade link close it`() {
        start()
        activity.showPremiumGate(source); idle()
        assertEquals(source, gate().source)
        var sheet = actionSheet()!!.requireView()
        assertEquals(context.getString(R.string.premium_gate_subtitle), sheet.findViewById<TextView>(R.id.subtitle).text.toString())
        // The benefits list must hold exactly three children.
        assertEquals(3, sheet.findViewById<PremiumBenefitsList>(R.id.premium_benefits_list).childCount)
        // Back is expected to close the action sheet.
        sheet.findViewById<View>(R.id.back).performClick(); idle()
        assertNull(actionSheet())

        // out of uploads, the paywall for that case notes the limit
        activity.supportFragmentManager.setFragmentResult("no_uploads_left_result", Bundle()); idle()
        // A fragment result under no_uploads_left_result must reopen the gate with the
        // no_uploads_left source.
        assertEquals(PurchaseSource("no_uploads_left"), gate().source)
        sheet = actionSheet()!!.requireView()
        assertEquals(context.getString(R.string.limit_reached_subtitle), sheet.findViewById<TextView>(R.id.subtitle).text.toString())
        assertTrue(context.getString(R.string.limit_reached_exclusive_content) in texts(sheet))
        val footnote = sheet.findViewById<TextView>(R.id.footnote)
        // The footnote shows an asterisk before its text, and its clickable span covers that text.
        assertEquals("*" + context.getString(R.string.premium_gate_footnote), footnote.text.toString())
        // a second tap within the click guard's interval is dropped
        Screen.clickableSpan(footnote, context.getString(R.string.premium_gate_footnote))!!.onClick(footnote); idle()
        // The sheet is still open after that tap.
        assertTrue(actionSheet() != null)
        // Advances the main looper clock by one second, so the next tap falls outside the guard's
        // interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.clickableSpan(footnote, context.getString(R.string.premium_gate_footnote))!!.onClick(footnote); idle()
        // This tap is handled and dismisses the action sheet.
        assertNull(actionSheet())
    }

    @Test
    fun `an unpaid user asking to purchase gets the checkout sheet, and its checkout ends unpaid`() {
        start()
        activity.showPremiumGate(source); idle()
        // With the network up, this check is expected to replace the gate with the purchase sheet.
        activity.checkConnectionAndLoad(source); idle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is PremiumGateFragment })
        tapInPurchaseSheet("Subscribe")
        // The stub's checkout ends without payment, so the not-completed error must reach the
        // snackbar container; waitFor is used because the result arrives asynchronously.
        waitFor { context.getString(R.string.error_purchase_not_completed) in texts(activity.viewBinding.snackBarContainer) }
        assertNull(purchaseSheet())
        // The account must still have no active subscription.
        assertFalse(activity.viewModel.userLiveData.value!!.isSubscriptionActive)

        activity.showPurchaseDialog(source); idle()
        // "Not now" must dismiss the sheet with no purchase.
        tapInPurchaseSheet("Not now")
        assertNull(purchaseSheet())
    }

    @Test
    fun `a subscriber gets the subscription terms with the store's link`() {
        start(premium = true)
        // Marks the purchase manager as paid and reloads the account from the premium backend, so
        // the sheet offers the subscription terms.
        activity.viewModel.purchaseManager.isPaid = true
        activity.viewModel.refreshUserData()
        // The buy link loads asynchronously and must be present before the sheet is opened.
        waitFor { activity.viewModel.buyLink.value != null }
        activity.showPurchaseDialog(source); idle()
        tapInPurchaseSheet("Subscription terms")
        // The terms tap must start a VIEW activity whose data is the purchase manager's management
        // URL.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.viewModel.purchaseManager.managementUrl, opened.dataString)
    }

    @Test
    fun `offline, asking to purchase pauses playback and shows the connection error`() {
        // Offline here means every network callback received onLost.
        start(online = false)
        activity.openPlayableTask(PlayableTask("a", "A.mp3"), quitSubPlayer = false, openingSource = null); idle()
        activity.checkConnectionAndLoad(source); idle()
        // Asking to purchase while offline must pause task a.
        assertFalse(activity.viewModel.playerServiceConnection.isPlaying("a"))
        assertTrue(context.getString(R.string.error_connection_problem) in texts(activity.viewBinding.snackBarContainer))
        // No purchase sheet may open while offline.
        assertNull(purchaseSheet())
    }
}
