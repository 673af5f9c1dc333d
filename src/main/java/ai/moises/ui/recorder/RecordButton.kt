/*
 * Draws a round record button that animates between an idle look and a recording look whenever
 * isRecording changes. Colors, inner size and corner radius each follow their own state-driven
 * animation, and the nested boxes inside an IconButton read those animated values to draw a ring,
 * a padded circle and a centered inner shape.
 */
package ai.moises.ui.recorder

import ai.moises.scalaui.compose.theme.recordColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun RecordButton(
    isRecording: Boolean,
    modifier: Modifier = Modifier.size(64.dp),
    iconSize: Dp = 20.dp,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    buttonSize: Dp = 64.dp,
) {
    val strokeColor by animateColorAsState(
        targetValue = if (isRecording) recordColor else Color.Transparent,
        label = "record-button-stroke-color"
    )
    val innerColor by animateColorAsState(
        targetValue = if (isRecording) Color.Transparent else recordColor,
        label = "record-button-stroke-color"
    )
    // The local iconSize shadows the parameter, which is only the recording target. When idle, the
    // inner shape is buttonSize minus 8.dp, matching the 4.dp padding on each side: 64.dp gives
    // 56.dp, filling the padded circle only when buttonSize equals the width set by modifier.
    val iconSize = animateDpAsState(
        targetValue = if (isRecording) iconSize else (buttonSize - 8.dp),
        label = "record-button-icon-size"
    )
    // RoundedCornerShape caps the radius at half the shorter side, so 50.dp turns a 56.dp square
    // into a circle, while 4.dp leaves a near-square stop shape.
    val cornerRadius = animateDpAsState(
        targetValue = if (isRecording) 4.dp else 50.dp,
        label = "record-button-corner-radius"
    )
    val testTag = if (isRecording) "recorder_stop_recording" else "recorder_start_recording"
    // Disabled halves the alpha of both the padded circle and the inner shape, not the outer ring.
    val alpha = if (enabled) 1f else 0.5f

    val shapeProgress = remember {
        Animatable(if (isRecording) 1f else 0f)
    }
    LaunchedEffect(isRecording) {
        shapeProgress.animateTo(if (isRecording) 1f else 0f)
    }

    // The stroke color is painted behind the clip, and the inner Box's 4.dp padding leaves that
    // color showing as a ring.
    IconButton(
        onClick = onClick,
        modifier = modifier.background(strokeColor, CircleShape).clip(CircleShape).testTag(testTag),
        enabled = enabled,
        content = {
            Box(modifier = Modifier
                .padding(4.dp)
                .background(recordColor.copy(alpha = alpha), CircleShape)
                .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .size(iconSize.value)
                        .clip(RoundedCornerShape(cornerRadius.value))
                        .background(innerColor.copy(alpha = alpha))
                        .align(Alignment.Center)
                )
            }
        },
    )
}
