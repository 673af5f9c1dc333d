package tab

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The controller of a library tab: its items ([state]) and whether the tab shows ([events], true while shown). */
abstract class TabController<T>(val state: StateFlow<T>) {
    private val shown = MutableStateFlow(false)
    val events: StateFlow<Boolean> = shown

    fun show() {
        shown.value = true
    }

    fun hide() {
        shown.value = false
    }
}
