/*
 * Draws an audio waveform as thin vertical bars that scroll horizontally so the bar at the current
 * progress stays at a fixed point, and lets the user drag or fling it to seek. The composable
 * holds an Animatable that mirrors the external progress while idle and becomes the source of
 * truth during a gesture. A LaunchedEffect reports its clamped value through onProgressChange and
 * signals the end of a seek once no animation or drag is active. drawSpikes then positions bars
 * from the progress passed in, not from the Animatable.
 */
package ai.moises.ui.recorder

import ai.moises.extension.toPx
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Composable
fun AudioWaveform(
  waveform: List<Spike>,
  playbackBrush: Brush,
  modifier: Modifier = Modifier,
  progress: Float = 0f,
  spacing: Float = 0.5f,
  onStartSeek: () -> Unit = {},
  onFinishSeek: () -> Unit = {},
  onProgressChange: (Float) -> Unit = {},
  backgroundBrush: Brush = playbackBrush,
) {
  val width = 5.dp.toPx()
  val gap = 1.5.dp.toPx()
  val scrollStep = width + gap
  val scrollAnimation = remember { Animatable(0f) }

  // Converts drag pixels into progress units. With 11 spikes the drag range is 10 scroll steps, so
  // dragging left by one step raises progress by 0.1.
  val fullWidth = remember(waveform.size) { (waveform.size - 1) * scrollStep }

  var isInteracting by remember { mutableStateOf(false) }

  // Reruns on every animation frame and on each progress change. While idle it follows the
  // external progress; during a drag or fling it reports the value instead. The isFinite check
  // drops NaN or infinite values before they reach the callback.
  LaunchedEffect(scrollAnimation.isRunning, isInteracting, scrollAnimation.value, progress) {
    if (!scrollAnimation.isRunning && isInteracting.not()) {
      scrollAnimation.snapTo(progress)
    } else {
      scrollAnimation.value.coerceIn(0f, 1f).takeIf { it.isFinite() }?.let { onProgressChange(it) }
    }

    // Also fires when a fling ends, because that path does not call onFinishSeek itself.
    if (!scrollAnimation.isRunning && isInteracting.not()) {
      onFinishSeek()
    }
  }

  BoxWithConstraints(modifier) {
    val pointerInputEventHandler = PointerInputEventHandler {
      val decay = splineBasedDecay<Float>(this)
      coroutineScope {
        var velocityTracker = VelocityTracker()

        suspend fun handleAwaitPointer() {
          // Stopping here lets a new touch interrupt a fling still running from the previous
          // release.
          scrollAnimation.stop()
          awaitPointerEventScope {
            val pointerInputChange = awaitFirstDown()
            onStartSeek()
            isInteracting = true
            horizontalDrag(pointerInputChange.id) { change ->
              launch { scrollAnimation.snapTo(scrollAnimation.value - change.positionChange().x / fullWidth) }
              velocityTracker.addPosition(change.uptimeMillis, change.position)
            }
          }
        }

        while (true) {
          handleAwaitPointer()
          // The sign is flipped for the same reason as in the drag. maxWidth.value is the box
          // width in dp units.
          val velocity = -(velocityTracker.calculateVelocity().x / maxWidth.value)
          val target = decay.calculateTargetValue(scrollAnimation.value, velocity)

          // From here on, snapTo and animateTo keep the value within 0..1.
          scrollAnimation.updateBounds(0f, 1f)
          launch {
            // Fling towards the target on a fast release, otherwise jump straight to it.
            if (abs(velocity) > 5f) {
              scrollAnimation.animateTo(
                target.coerceIn(0f, 1f),
                tween(durationMillis = 200, easing = C_2.f()),
                velocity,
              )
            } else {
              scrollAnimation.snapTo(target.coerceIn(0f, 1f))
              onFinishSeek()
            }
            isInteracting = false
          }

          // Each gesture gets a fresh tracker, so an earlier drag does not affect the next fling
          // speed.
          velocityTracker = VelocityTracker()
        }
      }
    }

    Canvas(
      Modifier.fillMaxSize().pointerInput(fullWidth, pointerInputEventHandler),
      onDraw = {
        drawSpikes(
          waveform,
          width,
          spacing,
          progress,
          gap,
          playbackBrush,
          backgroundBrush,
        )
      },
    )
  }
}

private fun DrawScope.drawSpikes(
  spikes: List<Spike?>,
  width: Float,
  spacing: Float,
  progress: Float,
  gap: Float,
  playbackBrush: Brush,
  backgroundBrush: Brush
) {
  val centerH = size.height / 2

  // Places the spike at the current progress at spacing times the canvas width, minus one step.
  // For example, with 11 spikes and progress 0.5, spike 5 lands at 5w + 0.5W − w − 5w = 0.5W − w.
  val scroll = size.width * spacing - width - (spikes.size - 1) * width * progress
  val scrollingOffset = -scroll
  val startSpikesOffset = scrollingOffset
  val endSpikesOffset = scrollingOffset + size.width

  // Only indices whose x falls inside the canvas are drawn. The end index is exclusive and capped
  // at the list size.
  val startSpikesIndex = max(0, (startSpikesOffset / width).toInt())
  val endSpikesIndex = min(spikes.size, (endSpikesOffset / width).toInt())

  for (index in startSpikesIndex..<endSpikesIndex) {
    spikes[index]?.let {
      val startX = index * width - scrollingOffset
      // A value of 1 spans half the canvas height, centred. On a 100px canvas, that bar runs from
      // y 25 to 75.
      val startY = centerH - it.value * centerH / 2f
      val endY = centerH + it.value * centerH / 2f
      drawRect(
        if (it.type == Spike.Type.Playback) playbackBrush else backgroundBrush,
        topLeft = Offset(startX, startY),
        size = Size(gap, endY - startY)
      )
    }
  }
}
