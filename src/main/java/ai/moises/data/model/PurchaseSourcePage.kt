package ai.moises.data.model

/** The screen a purchase is asked for from. */
enum class PurchaseSourcePage(val value: String) {
    UPLOAD("upload"),
    CHANGE("change"),
    DEFAULT_SEPARATION("default_separation"),
}
