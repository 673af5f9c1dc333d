package ai.moises.extension

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** Compose content that is handed around as an object. */
interface ComposeContent {
    @Composable
    fun Content()
}

/** A view that shows [content]. */
fun composeContentView(context: Context, content: ComposeContent): View =
    ComposeView(context).apply { setContent { content.Content() } }
