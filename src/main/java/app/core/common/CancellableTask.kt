package app.core.common

/** Work under way, which the user may cancel. */
fun interface CancellableTask {
    fun cancel()
}
