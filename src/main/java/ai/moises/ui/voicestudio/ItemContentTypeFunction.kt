package ai.moises.ui.voicestudio

/**
 * Maps an item index to the content type of the item at that index.
 */
internal class ItemContentTypeFunction(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * A null content type from contentType is returned unchanged.
     */
    override operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
