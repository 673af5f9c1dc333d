/*
 * Same forwarding as MeasureBlock: each invoke hands its X_2.a_2 and the stored measurables to
 * measurer.t.
 */
package ai.moises.ui.recorder

import androidx.compose.ui.layout.X_2
import androidx.constraintlayout.compose.Measurer

class WaveformMeasureBlock(
  private val measurer: Measurer,
  private val measurables: List<*>
) : (X_2.a_2) -> Unit {
  override fun invoke(it: X_2.a_2) {
    measurer.t(it, measurables)
  }
}
