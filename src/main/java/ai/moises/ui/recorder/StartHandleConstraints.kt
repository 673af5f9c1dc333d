/*
 * Stateless singleton making the two shared Q_2.b calls, then a w_2.a call pairing the scope's f()
 * with constrainScope.d().e() at zero margins. EndHandleConstraints mirrors this with a() and
 * d().b().
 */
package ai.moises.ui.recorder

import androidx.constraintlayout.compose.Q_2
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.w_2

object StartHandleConstraints : (g_2) -> Unit {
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
      constrainScope.d().e(),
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
