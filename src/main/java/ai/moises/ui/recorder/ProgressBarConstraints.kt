/*
 * Stateless singleton with only the two Q_2.b calls that the handle objects also make.
 * WaveformConstraintLayoutContent applies it to its indicator ref.
 */
package ai.moises.ui.recorder

import androidx.constraintlayout.compose.Q_2
import androidx.constraintlayout.compose.g_2

object ProgressBarConstraints : (g_2) -> Unit {
  fun applyConstraints(constrainScope: g_2) {
    Q_2.b(
      constrainScope.e(),
      constrainScope.d().d(),
      0f,
      0f,
      6,
      null
    )
    Q_2.b(
      constrainScope.c(),
      constrainScope.d().c(),
      0f,
      0f,
      6,
      null
    )
  }

  override fun invoke(constrainScope: g_2) {
    applyConstraints(constrainScope)
  }
}
