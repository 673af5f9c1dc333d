package ai.moises.ui.voicestudio

/**
 * Maps an item index to the key of the item at that index.
 */
internal class ItemKeyFunction(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * The index must be within items, or List.get throws IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
