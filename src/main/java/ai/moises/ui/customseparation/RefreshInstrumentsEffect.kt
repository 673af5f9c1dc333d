/*
 * Runs viewModel.d.b.b() and, if it throws, stores the throwable as the state error; a throwable
 * that is not an Exception is stored as null.
 */
package ai.moises.ui.customseparation

import kotlinx.coroutines.flow.update

private suspend fun refreshInstrumentsEffect(viewModel: SelectSeparationViewModel) {
    runCatching {
        viewModel.d.b.b()
    }.onFailure { throwable ->
        viewModel.e.update { state ->
            state.copy(error = throwable as? Exception)
        }
    }
}
