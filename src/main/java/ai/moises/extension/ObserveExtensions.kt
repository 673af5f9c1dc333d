package ai.moises.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Runs [action] once, with the first value that [predicate] accepts, and then stops observing. */
fun <T> LiveData<T>.observeUntil(predicate: (T) -> Boolean, owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (!predicate(value)) return
            removeObserver(this)
            action(value)
        }
    })
}

/** Runs [action] once, with the first value of [flow] that [predicate] accepts, while [owner] lives. */
fun <T> Fragment.observeFlow(flow: Flow<T>, predicate: (T) -> Boolean, owner: LifecycleOwner, action: (T) -> Unit) {
    owner.lifecycleScope.launch { action(flow.first(predicate)) }
}

/** Collects the values that [predicate] accepts with [action]. */
suspend fun <T> Flow<T>.collectIf(predicate: (T) -> Boolean, action: suspend (T) -> Unit) = collect { if (predicate(it)) action(it) }
