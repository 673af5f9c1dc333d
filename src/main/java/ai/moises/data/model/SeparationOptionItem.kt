package ai.moises.data.model

import ai.moises.data.task.model.TaskSeparationType

/** An entry of a list of separation options. */
sealed class SeparationOptionItem {
    /** A separation: blocked when the account may not use it, selected when it is the chosen one. */
    data class SeparationTracksItem(
        val separationType: TaskSeparationType?,
        val isBlocked: Boolean,
        val isSelected: Boolean = false,
    ) : SeparationOptionItem()
}

/** Every separation as an option, the Premium ones blocked unless [isPremiumAvailable]. */
fun separationOptions(isPremiumAvailable: Boolean): List<SeparationOptionItem> =
    TaskSeparationType.entries.map { SeparationOptionItem.SeparationTracksItem(it, isBlocked = it.isPremium && !isPremiumAvailable) }
