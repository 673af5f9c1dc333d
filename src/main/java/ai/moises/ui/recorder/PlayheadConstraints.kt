/*
 * Stateless singleton that pairs the scope's f(), a(), c() and e() with values from
 * constrainScope.d(), using Dimensions.dp(5f) on both w_2.a calls. It then passes t_2.a.a() to
 * constrainScope.h. WaveformConstraintLayoutContent applies it to its waveform ref.
 */
package ai.moises.ui.recorder

import androidx.constraintlayout.compose.Q_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.t_2
import androidx.constraintlayout.compose.w_2
import units.Dimensions

object PlayheadConstraints : (g_2) -> Unit {
  fun applyConstraints(constrainScope: g_2) {
    w_2.a(
      constrainScope.f(),
      constrainScope.d().e(),
      Dimensions.dp(5f),
      0f,
      4,
      null
    )
    w_2.a(
      constrainScope.a(),
      constrainScope.d().b(),
      Dimensions.dp(5f),
      0f,
      4,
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
    Q_2.b(
      constrainScope.e(),
      constrainScope.d().d(),
      0f,
      0f,
      6,
      null
    )
    constrainScope.h(t_2.a.a())
  }

  override fun invoke(constrainScope: g_2) {
    applyConstraints(constrainScope)
  }
}
