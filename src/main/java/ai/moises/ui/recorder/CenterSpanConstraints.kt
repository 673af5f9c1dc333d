/*
 * Makes four calls on a g_2 scope. The first two match those in StartHandleConstraints and
 * EndHandleConstraints. The last two pair the scope's f() and a() with the two handle refs, each
 * using Dimensions.dp(2f).
 */
package ai.moises.ui.recorder

import androidx.constraintlayout.compose.Q_2
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.w_2
import units.Dimensions

/**
 * Unlike the sibling constraint objects, this is a class, because the two refs are state fixed at
 * construction.
 */
class CenterSpanConstraints(
  private val startRef: h_2,
  private val endRef: h_2
) : (g_2) -> Unit {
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
    w_2.a(
      constrainScope.f(),
      startRef.e(),
      Dimensions.dp(2f),
      0f,
      4,
      null
    )
    w_2.a(
      constrainScope.a(),
      endRef.b(),
      Dimensions.dp(2f),
      0f,
      4,
      null
    )
  }

  override fun invoke(constrainScope: g_2) {
    applyConstraints(constrainScope)
  }
}
