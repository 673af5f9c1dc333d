/*
 * Renders a horizontally scrolling, snapping row of circular buttons with a fixed ring over the
 * middle slot, and the item in that slot is the selection. A selection can come from the caller's
 * selectedItemIndex, from a tap or from scrolling. Each path writes selectedItem, and a keyed
 * effect then scrolls the list to match: instantly for Scrolled and animated for Clicked. During
 * composition the item under the ring is read from the list layout and reported through
 * onItemSelected, except while isScrollingAfterItemClick is set. A tap or an index change sets
 * that flag, and the end of any scroll clears it.
 */
package ai.moises.scalaui.compose.component.horizontalsnaplist

import android.view.HapticFeedbackConstants

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dimens.dpToPx

import theme.ScalaTheme

/**
 * Shows the selected item's description below the row, centered in the secondary text color, with
 * an 18dp gap above it.
 */
@Composable
internal fun Description(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier
            .testTag("scala_horizontal_snap_list_item_description")
            .padding(top = 18.dp),
        style = ScalaTheme.typography.body,
        color = ScalaTheme.colors.secondaryText,
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a 3dp highlight circle of 84dp, centered in the enclosing box. It is drawn after the list
 * so that it sits on top of the item in the middle slot.
 */
@Composable
internal fun BoxScope.Ring(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .testTag("scala_horizontal_snap_list_circle")
            .border(
                width = 3.dp,
                color = ScalaTheme.colors.highlight,
                shape = CircleShape,
            )
            .size(84.dp)
            .align(Alignment.Center),
    )
}

@Composable
fun ScalaHorizontalSnapList(
    items: List<SnapListItem>,
    onItemSelected: (Int) -> Unit,
    selectedItemIndex: Int,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    val listState = rememberLazyListState()
    // True while a tap or an external index change is driving the scroll, so that items passing
    // under the ring on the way are not reported as selections.
    var isScrollingAfterItemClick by remember { mutableStateOf(false) }
    // Starts as Clicked, so the first run of the selectedItem effect animates the list to the
    // initial index.
    var selectedItem by remember {
        mutableStateOf<SelectedItem>(SelectedItem.Clicked(selectedItemIndex))
    }
    // The window of ±48dp is turned into pixels here to match the pixel offsets in the layout
    // info. It is 96dp wide, wider than the 86dp item cell, so two items can fall inside it at
    // once.
    val minCenterOffset = -dpToPx(48.dp).toInt()
    val maxCenterOffset = dpToPx(48.dp).toInt()

    // Recomputed only when a different items list is passed in. When no item has a non-blank
    // description, the description line and its gap are left out.
    val hasDescription by remember(items) {
        derivedStateOf {
            items.any { item -> item.description.isNotBlank() }
        }
    }

    LaunchedEffect(selectedItemIndex) {
        isScrollingAfterItemClick = true
        selectedItem = SelectedItem.Clicked(selectedItemIndex)
    }

    LaunchedEffect(selectedItem) {
        when (selectedItem) {
            is SelectedItem.Scrolled ->
                listState.scrollToItem(selectedItem.index)

            is SelectedItem.Clicked ->
                listState.animateScrollToItem(selectedItem.index)
        }
    }

    // The item whose offset lies close to the start of the content padding sits under the ring.
    val centerOffsetRange = minCenterOffset..maxCenterOffset
    // Takes the first visible item whose offset lies inside the window, which is the leftmost one
    // when two qualify. An item scrolled exactly into the middle slot has offset 0.
    val centerItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
        item.offset in centerOffsetRange
    }

    if (centerItem != null) {
        val index = centerItem.index
        // Writing state during composition causes another pass. By then selectedItem.index equals
        // index, so the block does not run twice for the same item. If the caller passes the
        // reported index back as selectedItemIndex, the first effect turns it into Clicked and
        // animates the scroll.
        if (index != -1 && selectedItem.index != index && !isScrollingAfterItemClick) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            selectedItem = SelectedItem.Scrolled(index)
            onItemSelected(index)
        }
    }

    // Runs again each time scrolling starts or stops. A stopped scroll re-enables detection from
    // scrolling.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            isScrollingAfterItemClick = false
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoxWithConstraints {
            val itemSize = 86.dp
            // Padding of half the width minus half an item puts the item at the start of the
            // content exactly in the center. For example, a width of 360dp gives 137dp, and 137 +
            // 43 = 180.
            val horizontalPadding = (maxWidth / 2f) - (itemSize / 2f)

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),
                state = listState,
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding),
                flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            ) {
                itemsIndexed(items) { index, item ->
                    Box(
                        modifier = Modifier.size(itemSize),
                        contentAlignment = Alignment.Center,
                    ) {
                        SnapListCircleButton(
                            item = item,
                            index = index,
                            isSelected = index == selectedItem.index,
                            onItemClick = remember(view, onItemSelected) {
                                { clickedIndex: Int ->
                                    isScrollingAfterItemClick = true
                                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                                    selectedItem = SelectedItem.Clicked(clickedIndex)
                                    onItemSelected(clickedIndex)
                                }
                            },
                        )
                    }
                }
            }

            Ring()
        }

        // A stale index past a shorter list shows no description until the selection follows.
        if (hasDescription && selectedItem.index in items.indices) {
            Description(
                text = items[selectedItem.index].description,
            )
        }
    }
}

/**
 * One circular item button. Its background color and its size, 56dp or 67dp, animate toward the
 * selected or unselected value. The content is text or an icon, depending on the item's type.
 */
@Composable
private fun SnapListCircleButton(
    item: SnapListItem,
    index: Int,
    isSelected: Boolean,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) {
            ScalaTheme.colors.highlight
        } else {
            ScalaTheme.colors.surface
        },
        label = "snap-list-circle-button-background-color",
    )

    val circleSize by animateDpAsState(
        targetValue = if (isSelected) {
            67.dp
        } else {
            56.dp
        },
    )

    // The background is painted with a circle shape before clipping, so the IconButton's press
    // feedback is also cut to the circle.
    IconButton(
        onClick = { onItemClick(index) },
        modifier = modifier
            .testTag("scala_horizontal_snap_list_item")
            .size(circleSize)
            .background(
                color = backgroundColor,
                shape = CircleShape,
            )
            .clip(CircleShape),
    ) {
        when (item) {
            is SnapListItem.TextItem ->
                Text(
                    modifier = Modifier.testTag("scala_horizontal_snap_list_item_text"),
                    text = item.text,
                    style = ScalaTheme.typography.label,
                    color = ScalaTheme.colors.primaryText,
                )

            is SnapListItem.IconItem ->
                Icon(
                    modifier = Modifier.testTag("scala_horizontal_snap_list_item_icon"),
                    painter = painterResource(item.iconRes),
                    contentDescription = null,
                    tint = ScalaTheme.colors.primaryText,
                )
        }
    }
}
