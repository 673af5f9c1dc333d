/*
 * Composes three Boxes inside a ConstraintLayoutScope, then hands a ConstraintSetCapture to
 * EffectsKt.i. Each Box gets a contentColor background and its own constrain lambda. The two outer
 * Boxes share a Dimensions.dp(5f) size and Shapes.handleShape(), while the middle one is sized
 * with Dimensions.dp(1.5f). StartHandleConstraints and EndHandleConstraints are singletons stored
 * once, but CenterSpanConstraints is rebuilt when a W check on either outer ref returns true.
 * start, end and channel are never read here and only reach ConstraintSetCapture.
 */
package ai.moises.ui.recorder

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.d_2
import androidx.compose.ui.node.k0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.g_2
import shapes.Shapes
import units.Dimensions

class ConstraintLayoutContent(
  private val contentTracker: MutableState<Unit?>,
  private val compositionSource: k0_2,
  private val scope: ConstraintLayoutScope,
  private val channel: kotlinx.coroutines.channels.g_2<I_2>,
  private val start: MutableState<I_2?>,
  private val end: MutableState<I_2?>,
  private val contentColor: Long
) : (i_2, Int) -> Unit {
  override fun invoke(composer: i_2, changed: Int) {
    // The body runs unless the low two bits of changed equal 2 and composer.j() returns true. For
    // example, changed = 6 gives 6 and 3 = 2, so composer.j() decides, and if it returns true only
    // composer.N() runs.
    if ((changed and 3) != 2 || !composer.j()) {
      if (k_2.H()) {
        k_2.P(
          -74958949,
          changed,
          -1,
          "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
        )
      }

      // Set on every pass through the body, before compositionSource is checked or any Box is
      // placed.
      contentTracker.value = Unit
      if (compositionSource.a() == CompositionSource.Unknown) {
        compositionSource.b(CompositionSource.Content)
      }

      // scope.e() is called before scope.h() supplies the three refs, and each Box below is bound
      // to one of them through scope.f.
      scope.e()
      // Closed by the last composer.R() after the end Box; each inner X below is closed by the R
      // just before its BoxKt.a call.
      composer.X(465955257)
      val refs = scope.h()
      val startHandle = refs.a()
      val centerSpan = refs.e()
      val endHandle = refs.f()
      val handleSize = 5f

      val startHandleModifier = BackgroundKt.d(
        d_2.a(SizeKt.t(Modifier.Companion, Dimensions.dp(handleSize)), Shapes.handleShape()),
        contentColor,
        null,
        2,
        null
      )
      composer.X(-677699172)
      var startResult = composer.D()
      if (startResult == i_2.a.a()) {
        startResult = StartHandleConstraints
        composer.t(startResult)
      }
      // The cast throws ClassCastException if this slot ever holds something other than a (g_2) ->
      // Unit.
      val startConstrain = startResult as (g_2) -> Unit
      composer.R()
      BoxKt.a(scope.f(startHandleModifier, startHandle, startConstrain), composer, 0)

      val spanModifier = BackgroundKt.d(
        SizeKt.y(SizeKt.d(Modifier.Companion, 0f, 1, null), Dimensions.dp(1.5f)),
        contentColor,
        null,
        2,
        null
      )
      composer.X(-677687838)
      // Both W calls always run, since Kotlin's or does not short-circuit. If either returns true,
      // a new CenterSpanConstraints is built and stored even though the slot is already filled.
      val refsChanged = composer.W(startHandle) or composer.W(endHandle)
      var spanResult = composer.D()
      if (refsChanged || spanResult == i_2.a.a()) {
        spanResult = CenterSpanConstraints(
          startRef = startHandle,
          endRef = endHandle
        )
        composer.t(spanResult)
      }
      val spanConstrain = spanResult as (g_2) -> Unit
      composer.R()
      BoxKt.a(scope.f(spanModifier, centerSpan, spanConstrain), composer, 0)

      val endHandleModifier = BackgroundKt.d(
        d_2.a(SizeKt.t(Modifier.Companion, Dimensions.dp(handleSize)), Shapes.handleShape()),
        contentColor,
        null,
        2,
        null
      )
      composer.X(-677674206)
      var endResult = composer.D()
      if (endResult == i_2.a.a()) {
        endResult = EndHandleConstraints
        composer.t(endResult)
      }
      val endConstrain = endResult as (g_2) -> Unit
      composer.R()
      BoxKt.a(scope.f(endHandleModifier, endHandle, endConstrain), composer, 0)
      composer.R()

      // Same pattern keyed on F(scope) and F(channel): ConstraintSetCapture is rebuilt when either
      // is true or when the slot still equals i_2.a.a().
      val inputsChanged = composer.F(scope) or composer.F(channel)
      var rememberedValue = composer.D()
      if (inputsChanged || rememberedValue == i_2.a.a()) {
        rememberedValue = ConstraintSetCapture(
          scope = scope,
          start = start,
          end = end,
          channel = channel
        )
        composer.t(rememberedValue)
      }
      EffectsKt.i(rememberedValue as () -> Unit, composer, 0)

      if (k_2.H()) {
        k_2.O()
      }
    } else {
      composer.N()
    }
  }
}
