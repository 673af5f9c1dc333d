/*
 * Combines viewModel.c.a() with the g, h and i flows and, on each emission, rewrites state e with
 * filtered instrument lists and selection data. stateIn suspends until the first combination runs,
 * then keeps collecting in viewModelScope; the resulting flow only holds Unit, since the update is
 * the real output.
 */
package ai.moises.ui.customseparation

import ai.moises.business.instrument.model.Instrument
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

private suspend fun setupSelectSeparationStateEffect(viewModel: SelectSeparationViewModel) {
    combine(
        viewModel.c.a(),
        viewModel.g,
        viewModel.h,
        viewModel.i
    ) { instruments, selectedInstruments, searchText, isActionBlocked ->
        viewModel.e.update { state ->
            val selectedIds = selectedInstruments.map { it.c }
            // The query is read from viewModel.b, not from the searchText flow; null becomes an
            // empty string.
            val query = viewModel.b.orEmpty()
            // An instrument tagged with both categories appears in both lists.
            val musicalInstruments = viewModel.filterInstruments(
                instruments.filter { Instrument.Category.Musical in it.d },
                selectedIds,
                searchText
            )
            val multimedialInstruments = viewModel.filterInstruments(
                instruments.filter { Instrument.Category.Multimedia in it.d },
                selectedIds,
                searchText
            )
            // selectedItems joins each selection's d list in order and keeps duplicates.
            state.copy(
                query = query,
                hasSelection = selectedInstruments.isNotEmpty(),
                isActionBlocked = isActionBlocked,
                musicalInstruments = musicalInstruments,
                multimediaInstruments = multimedialInstruments,
                selectedItems = selectedInstruments.flatMap { it.d }
            )
        }
    }.stateIn(viewModel.viewModelScope)
}
