package ai.moises.extension

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.UUID

/**
 * Polls the [WorkInfo] of the given work and emits it whenever it changes,
 * until the work reaches a finished state.
 */
fun WorkManager.getWorkInfoByIdAsFlow(workId: UUID): Flow<WorkInfo> =
    flow {
        var previousWorkInfo: WorkInfo? = null

        // Wait before the first poll
        delay(150)

        while (true) {
            val updatedWorkInfo = getWorkInfoById(workId).await()

            // prevent repeated emissions
            if (updatedWorkInfo != previousWorkInfo) {
                emit(updatedWorkInfo)
                previousWorkInfo = updatedWorkInfo
            }

            // The finished snapshot is emitted before the flow completes, so collectors always see
            // the terminal state.
            if (previousWorkInfo?.state?.isFinished == true) return@flow

            delay(150)
        }
    }
