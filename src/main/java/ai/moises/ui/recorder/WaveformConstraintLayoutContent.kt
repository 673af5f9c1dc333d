/*
 * Composes an AudioWaveform and a RecordCenterIndicator inside a ConstraintLayoutScope, then hands
 * a WaveformConstraintSetCapture to EffectsKt.i. The constructor values fall into two groups:
 * isRecording, playbackSpikes, playbackProgress and the three seek callbacks feed the drawn
 * children, while start, end and channel are only forwarded to the capture object. Both constrain
 * lambdas are singletons stored in composer slots, so the capture object is the only slot value
 * ever rebuilt. The composer X and R calls open and close in nested pairs around each slot read.
 */
package ai.moises.ui.recorder

import ai.moises.scalaui.compose.theme.ThemeColors
import androidx.compose.animation.G_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.h0_2
import androidx.compose.ui.graphics.r0_2
import androidx.compose.ui.node.k0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.g_2
import kotlin.collections.v_2

class WaveformConstraintLayoutContent(
  private val contentTracker: MutableState<Unit?>,
  private val compositionSource: k0_2,
  private val scope: ConstraintLayoutScope,
  private val channel: kotlinx.coroutines.channels.g_2<I_2>,
  private val start: MutableState<I_2?>,
  private val end: MutableState<I_2?>,
  private val isRecording: Boolean,
  private val playbackSpikes: List<Spike>,
  private val playbackProgress: Float,
  private val onStartSeek: () -> Unit,
  private val onFinishSeek: () -> Unit,
  private val onProgressChange: (Float) -> Unit
) : (i_2, Int) -> Unit {
  override fun invoke(composer: i_2, changed: Int) {
    // Same guard as in ConstraintLayoutContent: when the low two bits of changed are 2 and
    // composer.j() is true, only composer.N() runs.
    if ((changed and 3) != 2 || !composer.j()) {
      if (k_2.H()) {
        k_2.P(
          -74958949,
          changed,
          -1,
          "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
        )
      }

      // Written on every run. compositionSource is set to Content only while it still reads
      // Unknown, and any other value is left as is.
      contentTracker.value = Unit
      if (compositionSource.a() == CompositionSource.Unknown) {
        compositionSource.b(CompositionSource.Content)
      }

      scope.e()
      composer.X(248458337)
      // refs.a() becomes the indicator and refs.e() the waveform; unlike ConstraintLayoutContent,
      // refs.f() is not taken here.
      val refs = scope.h()
      val indicator = refs.a()
      val waveform = refs.e()
      // Only isRecording picks the color handed to G_2.a under the label
      // recording-indicator-color. The result reaches RecordCenterIndicator through
      // indicatorColor.
      val recordColor = G_2.a(
        if (isRecording) ThemeColors.recordingColor() else ThemeColors.idleColor(),
        null,
        "recording-indicator-color",
        null,
        composer,
        384,
        10
      )

      // Despite its name, this modifier is bound to the waveform ref with PlayheadConstraints, not
      // to the indicator.
      val progressModifier = SizeKt.h(Modifier.Companion, 0f, 1, null)
      composer.X(1116406088)
      var result = composer.D()
      if (result == i_2.a.a()) {
        result = PlayheadConstraints
        composer.t(result)
      }
      val waveformConstrain = result as (g_2) -> Unit
      composer.R()
      val constrainedModifier = scope.f(progressModifier, waveform, waveformConstrain)

      val waveformBrush = h0_2.a_2.c(
        h0_2.b,
        v_2.r(r0_2.i(ThemeColors.waveformStartColor()), r0_2.i(ThemeColors.waveformEndColor())),
        0f,
        0f,
        0,
        14,
        null
      )
      // Built the same way as waveformBrush, but both list entries are
      // ThemeColors.recordingColor().
      val progressBrush = h0_2.a_2.c(
        h0_2.b,
        v_2.r(r0_2.i(ThemeColors.recordingColor()), r0_2.i(ThemeColors.recordingColor())),
        0f,
        0f,
        0,
        14,
        null
      )

      // Argument order is: spikes, waveformBrush, the constrained modifier, playbackProgress, a
      // fixed 0f, the start-seek, finish-seek and progress callbacks, then progressBrush. The
      // callbacks are passed through untouched.
      AudioWaveformKt.AudioWaveform(
        playbackSpikes,
        waveformBrush,
        constrainedModifier,
        playbackProgress,
        0f,
        onStartSeek,
        onFinishSeek,
        onProgressChange,
        progressBrush,
        composer,
        0,
        16
      )

      val indicatorModifier = SizeKt.d(Modifier.Companion, 0f, 1, null)
      composer.X(1116445072)
      var indicatorResult = composer.D()
      if (indicatorResult == i_2.a.a()) {
        indicatorResult = ProgressBarConstraints
        composer.t(indicatorResult)
      }
      // The cast throws ClassCastException if this slot ever holds something other than a (g_2) ->
      // Unit.
      val indicatorConstrain = indicatorResult as (g_2) -> Unit
      composer.R()
      RecorderScreenKt.RecordCenterIndicator(
        scope.f(indicatorModifier, indicator, indicatorConstrain),
        RecorderScreenKt.indicatorColor(recordColor),
        composer,
        0,
        0
      )
      // Closes the outer group opened just before the refs were read.
      composer.R()

      // WaveformConstraintSetCapture is rebuilt when F(scope) or F(channel) is true, or when the
      // slot still equals i_2.a.a(). Both F calls always run, because or evaluates both sides.
      val inputsChanged = composer.F(scope) or composer.F(channel)
      var rememberedValue = composer.D()
      if (inputsChanged || rememberedValue == i_2.a.a()) {
        rememberedValue = WaveformConstraintSetCapture(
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
