package ai.moises.ui.common.modal

/** A modal shown in Compose; [instances] holds those that exist. */
class ComposeModal {
    var isHidden: Boolean = true

    companion object {
        val instances = mutableSetOf<ComposeModal>()
    }
}
