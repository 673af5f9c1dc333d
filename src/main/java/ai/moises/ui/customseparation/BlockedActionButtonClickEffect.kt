/*
 * Holds viewModel.i true for five seconds, then resets it, suspending the caller throughout.
 */
package ai.moises.ui.customseparation

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

private suspend fun blockedActionButtonClickEffect(viewModel: SelectSeparationViewModel) {
    viewModel.i.value = true
    delay(5.seconds)
    viewModel.i.value = false
}
