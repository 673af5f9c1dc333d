package ai.moises.ui.playlist.shareplaylist

/** A value that is handled once. */
class Event<T>(val content: T) {
    private var handled = false

    /** True the first time only. */
    @Synchronized
    fun consume(): Boolean = !handled.also { handled = true }
}

/** Which events an observer gets; [which] picks the branch: 11, each event once. */
class EventFilter(private val which: Int) : (Event<*>) -> Boolean {
    override fun invoke(event: Event<*>): Boolean = which == 11 && event.consume()
}
