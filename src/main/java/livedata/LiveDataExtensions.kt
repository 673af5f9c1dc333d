package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object LiveDataExtensions {
    /** Observes [liveData] for [owner], handing [observer] only the values that [predicate] accepts. */
    fun <T> observeFiltered(liveData: LiveData<T>, predicate: (T) -> Boolean, owner: LifecycleOwner, observer: Observer<T>) =
        liveData.observe(owner) { if (predicate(it)) observer.onChanged(it) }
}
