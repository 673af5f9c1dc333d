/*
 * Renders label suggestions as a scrollable Compose list of menu rows, where a row whose
 * suggestion is checked shows in the primary color with a trailing check icon. SuggestionsList
 * builds a LazyColumn with a scrollbar and a modifier driven by isInteractingState. It hands the
 * LazyColumn's scope to addSuggestionItems, which emits one MenuItem per suggestion and wraps each
 * row's click so it reports the whole suggestion back to the caller.
 */
package ai.moises.ui.sectionlabelsuggestion

import ai.moises.R
import ai.moises.data.model.LabelSuggestion
import ai.moises.extension.hideWhen
import ai.moises.extension.scrollbarFor
import ai.moises.ui.theme.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun MenuItem(
    text: String,
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The same color tints both the text and the check icon, so a checked row's text and icon
    // always match.
    val textColor = if (isChecked) AppTheme.colors.primary else AppTheme.colors.onSurface
    Row(
        modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = text,
            color = textColor,
            modifier = Modifier
                .defaultMinSize(minHeight = 24.dp),
            style = AppTheme.typography.bodyLarge
        )
        // Unchecked rows hold only the text, so their icon slot takes no space.
        if (isChecked) {
            Image(
                painter = painterResource(id = R.drawable.bolt_ic_baseline_check_24),
                contentDescription = "",
                colorFilter = ColorFilter.tint(textColor)
            )
        }
    }
}

@Composable
internal fun SuggestionsList(
    labelSuggestions: List<LabelSuggestion>,
    listState: LazyListState,
    isInteractingState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onItemClick: (LabelSuggestion) -> Unit = {}
) {
    // One listState drives both the LazyColumn and scrollbarFor, so the scrollbar follows the
    // list's real scroll offset.
    LazyColumn(
        modifier = modifier
            .hideWhen(isInteractingState)
            .scrollbarFor(
                state = listState,
                offsetY = 24.dp,
                color = AppTheme.colors.outline
            ),
        state = listState,
        contentPadding = PaddingValues(bottom = 30.dp),
    ) {
        // Inside LazyColumn's content lambda, `this` is its LazyListScope, which the helper needs
        // in order to call items.
        addSuggestionItems(labelSuggestions, onItemClick, this)
    }
}

private fun addSuggestionItems(
    list: List<LabelSuggestion>,
    onItemClick: (LabelSuggestion) -> Unit,
    scope: LazyListScope
) {
    scope.apply {
        // Rows follow list order, and an empty list yields no rows. Every row shares the same test
        // tag, and a click passes the full LabelSuggestion rather than just its name.
        items(list) { item ->
            MenuItem(
                text = item.name,
                modifier = Modifier.testTag("rename_list_item"),
                isChecked = item.isChecked,
                onClick = {
                    onItemClick(item)
                }
            )
        }
    }
}
