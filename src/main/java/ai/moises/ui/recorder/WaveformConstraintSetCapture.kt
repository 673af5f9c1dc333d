package ai.moises.ui.recorder

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.I_2
import kotlinx.coroutines.channels.g_2

/**
 * Same rule as ConstraintSetCapture: the first call fills start and end with one shared snapshot,
 * and later calls go to the channel.
 */
class WaveformConstraintSetCapture (
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<I_2?>,
  private val end: MutableState<I_2?>,
  private val channel: g_2<I_2>
) : () -> Unit {
  // Sends the new constraint set once start and end are known, otherwise uses it as both.
  override fun invoke() {
    I_2(scope.c().clone())
      .let { updatedConstraintSet ->
        if (start.value != null && end.value != null) {
          channel.f(updatedConstraintSet)
        } else {
          // If only one state is null, both are reset to this snapshot.
          start.value = updatedConstraintSet
          end.value = start.value
        }
      }
  }
}
