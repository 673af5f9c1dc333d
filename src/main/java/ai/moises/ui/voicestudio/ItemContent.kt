package ai.moises.ui.voicestudio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable content that shows the item at the given index as text.
 */
internal class ItemContent(private val items: List<Any>) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // Every item must be a String; any other type makes this cast throw ClassCastException.
        Text(text = item as String, color = Color.g())
    }
}
