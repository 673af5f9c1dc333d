/*
 * Builds a themed bottom-sheet container: a surface with rounded top corners holding a handle
 * image, a header row with a centered title and a right icon slot, then the caller's content. It
 * watches the supplied scroll state and reports through onDragFlagChange whether the sheet may be
 * dragged, combining the scroll position with the caller's interaction flag.
 * rememberIsInteractingState gives callers a remembered boolean they can update and pass in as
 * that flag. Placeholder colors are supplied to everything inside the sheet through composition
 * locals.
 */
package ai.moises.ui.common

import ai.moises.R
import ai.moises.scalaui.compose.theme.placeholderColor
import ai.moises.scalaui.compose.theme.placeholderHighlightColor
import ai.moises.scalaui.compose.utils.placeholder.LocalPlaceholderColor
import ai.moises.scalaui.compose.utils.placeholder.LocalPlaceholderHighlight
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.t_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.MoisesTheme

@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    rightIcon: @Composable () -> Unit = {},
    scrollState: ScrollableState = rememberScrollState(),
    isInteractingState: Boolean = false,
    onDragFlagChange: (Boolean) -> Unit = { },
    titleTextStyle: TextStyle = MoisesTheme.typography.bodyMedium,
    containerColor: Color = MoisesTheme.colorScheme.surface,
    shape: Shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    content: @Composable () -> Unit
) {
    // derivedStateOf makes isOnStart change only when canScrollBackward flips, so the effect below
    // restarts only at that boundary and not on every scroll offset.
    val isOnStart by remember { derivedStateOf { !scrollState.canScrollBackward } }

    // Reports the drag flag: set while the content is at its start or not being interacted with
    LaunchedEffect(isOnStart, isInteractingState) {
        // Example: scrolled down (isOnStart false) while interacting gives false, and the same
        // position while not interacting gives true; at the top it is always true.
        onDragFlagChange(isOnStart || !isInteractingState)
    }

    // Placeholder modifiers inside the title and content read these locals, so they pick up the
    // theme's placeholder and highlight colors without passing them explicitly.
    CompositionLocalProvider(
        LocalPlaceholderHighlight provides placeholderHighlightColor,
        LocalPlaceholderColor provides placeholderColor,
    ) {
        Surface(
            modifier = modifier
                .semantics {
                    t_2.a(this, true)
                }
                .fillMaxWidth(),
            color = containerColor,
            shape = shape,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BottomSheetHandle()
                BottomSheetHeader(titleTextStyle = titleTextStyle, title = title, rightIcon = rightIcon)
                // The sheet only reads scrollState and never attaches it to a layout, so the
                // content must use the same state on its own scroll container for the drag flag to
                // track it.
                content()
            }
        }
    }
}

/**
 * The state starts false and survives recomposition but not leaving the composition; callers set
 * it and pass its value as isInteractingState.
 */
@Composable
fun rememberIsInteractingState(): MutableState<Boolean> {
    return remember { mutableStateOf(false) }
}

@Composable
private fun BottomSheetHandle() {
    Image(
        painter = painterResource(id = R.drawable.bottom_handle),
        contentDescription = "",
        modifier = Modifier.padding(top = 20.dp),
    )
}

@Composable
private fun BottomSheetHeader(
    titleTextStyle: TextStyle,
    title: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center) {
        // This empty 48dp box matches the right icon box, so the title stays centered across the
        // full width whether or not an icon is shown.
        Box(
            modifier = Modifier
                .size(48.dp)
                .padding(start = 8.dp)
        )
        // weight(1f) gives the title all the width left between the two 48dp boxes.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            ProvideTextStyle(titleTextStyle) {
                // Text in the title picks up this style and the onSurface color unless it sets its
                // own.
                CompositionLocalProvider(
                    LocalContentColor provides MoisesTheme.colorScheme.onSurface,
                    content = title
                )
            }
        }
        Box(
            modifier = Modifier
                .size(48.dp)
                .padding(end = 8.dp)
        ) { rightIcon() }
    }
}
