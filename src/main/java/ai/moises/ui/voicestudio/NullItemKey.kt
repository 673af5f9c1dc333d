package ai.moises.ui.voicestudio

/**
 * Returns null for every item.
 */
internal object NullItemKey : (Any?) -> Nothing? {
    /**
     * The Nothing? return type means this can only ever return null.
     */
    override fun invoke(item: Any?): Nothing? = null
}
