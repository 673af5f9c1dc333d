/*
 * Stand-in for the app store's billing service (subscriptions and their checkout), which is not
 * rebuilt here. It answers unpaid: a checkout completes no purchase, and no subscription is held.
 * Only a test may set it to paid (isPaid), by code among the tests.
 */
package purchase

import ai.moises.data.model.PurchaseSource
import ai.moises.purchase.PurchaseManagerError
import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseManager @Inject constructor() {
    /** Whether the store holds a paid subscription of this user. */
    var isPaid = false

    /** The store's page where a subscriber manages the subscription and reads its terms. */
    val managementUrl: String?
        get() = if (isPaid) "https://play.google.com/store/account/subscriptions" else null

    /** Runs the store's checkout for [source]; unpaid, it ends with a billing error. */
    suspend fun purchase(activity: Activity, source: PurchaseSource) {
        if (!isPaid) throw PurchaseManagerError(PurchaseManagerError.BILLING_ISSUE_ERROR_CODE, "No purchase was completed")
    }
}
