package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Waits for the first value of [flow] that matches [predicate] and hands it to [action]. */
suspend fun <T> collectFirst(predicate: (T) -> Boolean, action: (T) -> Unit, flow: Flow<T>) {
    action(flow.first(predicate))
}
