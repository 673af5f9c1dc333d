package interactor

import ai.moises.data.model.SeparationOptionItem
import ai.moises.data.task.model.TaskSeparationType

/** The separation that new songs get by default, kept for each account. */
interface DefaultSeparationOptionInteractor {
    /** Every separation, the Premium ones blocked without a subscription. */
    suspend fun getDefaultSeparationOptions(): List<SeparationOptionItem>

    /** The account's default separation, if it has a valid one. */
    suspend fun getDefaultSeparationOption(): TaskSeparationType?

    suspend fun setDefaultSeparationOption(type: TaskSeparationType)

    fun isSubscriber(): Boolean
}
