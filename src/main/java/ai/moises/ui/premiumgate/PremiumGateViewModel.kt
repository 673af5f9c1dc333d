/*
 * Holds the premium gate's state, built once from the purchase source saved in its arguments. The
 * benefits are marked limited only when the source's value equals NO_UPLOADS_LEFT.
 */
package ai.moises.ui.premiumgate

import ai.moises.data.model.PurchaseSource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The premium gate's state, for the purchase source in its `arg_purchase_source` argument. */
class PremiumGateViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val source: PurchaseSource? = savedStateHandle["arg_purchase_source"]

    /**
     * Never updated after creation. A missing source gives limited = false.
     */
    val uiState: StateFlow<PremiumGateUiState> =
        MutableStateFlow(PremiumGateUiState(PremiumGateUiState.Benefits(limited = source?.value == NO_UPLOADS_LEFT)))

    companion object {
        const val NO_UPLOADS_LEFT = "no_uploads_left"
    }
}
