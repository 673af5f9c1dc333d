package ai.moises.ui.common.paywalldialog

import ai.moises.data.model.PurchaseSource
import ai.moises.ui.premiumgate.PremiumGateFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/** The paywall: the premium gate for a purchase from a source, over the screen. */
object PaywallDialog {
    private const val TAG = "ai.moises.ui.premiumgate.PremiumGateFragment"

    fun show(fragmentManager: FragmentManager, source: PurchaseSource) {
        val fragment = PremiumGateFragment().apply { arguments = bundleOf("arg_purchase_source" to source) }
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, TAG).addToBackStack(TAG).commit()
    }
}
