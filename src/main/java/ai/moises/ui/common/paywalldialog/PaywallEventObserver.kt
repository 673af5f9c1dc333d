package ai.moises.ui.common.paywalldialog

import ai.moises.data.model.PurchaseSource
import ai.moises.ui.MainActivity
import ai.moises.ui.playlist.shareplaylist.Event
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/** Opens the paywall for [source] when a purchase is asked for; [which] picks the branch: 2, the premium gate. */
class PaywallEventObserver(private val fragment: Fragment, private val source: PurchaseSource, private val which: Int) :
    Observer<Event<PurchaseSource>> {
    override fun onChanged(value: Event<PurchaseSource>) {
        if (which == 2) (fragment.activity as? MainActivity)?.showPremiumGate(source)
    }
}
