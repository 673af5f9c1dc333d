package ai.moises.ui.recorder

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.I_2
import kotlinx.coroutines.channels.g_2

/**
 * Holds two states that start out null; the first call fills both, and every later call goes to
 * the channel instead.
 */
class ConstraintSetCapture(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<I_2?>,
  private val end: MutableState<I_2?>,
  private val channel: g_2<I_2>
) : () -> Unit {
  // Sends the new constraint set once start and end are known, otherwise uses it as both.
  override fun invoke() {
    val updatedConstraintSet = I_2(scope.c().clone())
    if (start.value != null && end.value != null) {
      channel.f(updatedConstraintSet)
    } else {
      // If only one of the two is null, both are overwritten, so start and end always point at the
      // same snapshot after this branch.
      start.value = updatedConstraintSet
      end.value = start.value
    }
  }
}
