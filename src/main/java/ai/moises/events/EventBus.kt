package ai.moises.events

/** A bus of app events: every registered listener gets each posted event, on the posting thread. */
class EventBus<T> {
    private val listeners = mutableListOf<EventListener<T>>()

    fun register(listener: EventListener<T>) {
        if (listener !in listeners) listeners += listener
    }

    fun unregister(listener: EventListener<T>) {
        listeners -= listener
    }

    fun post(event: T) = listeners.toList().forEach { it.onEvent(event) }
}

fun interface EventListener<T> {
    fun onEvent(event: T)
}
