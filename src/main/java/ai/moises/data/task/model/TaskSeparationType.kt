package ai.moises.data.task.model

import ai.moises.R
import ai.moises.graphql.type.OperationName
import androidx.annotation.StringRes

/** How a new song is separated into tracks: the backend's operation, its title, and whether it needs Premium. */
enum class TaskSeparationType(val operation: OperationName, @StringRes val title: Int, val isPremium: Boolean) {
    TWO_TRACKS(OperationName.SEPARATE_A, R.string.separation_two_tracks, false),
    FOUR_TRACKS(OperationName.SEPARATE_B, R.string.separation_four_tracks, true),
    FIVE_TRACKS(OperationName.SEPARATE_C, R.string.separation_five_tracks, true),
}
