/*
 * Calls D.d.b.b with null and a string resource, then clears any error held in state.
 */
package ai.moises.ui.customseparation

import ai.moises.R
import kotlinx.coroutines.flow.update

internal fun selectSeparationEffect(viewModel: SelectSeparationViewModel) {
    D.d.b.b(null, R.string.deeplink_instrument_selection)

    viewModel.e.update {
        it.copy(error = null)
    }
}
