/*
 * Connects chord notation storage to app code. It reads global and per-song notation as flows of
 * ChordNotation, silently dropping entities that have no matching choice. It performs writes on
 * the IO dispatcher. resetChordNotation copies the current global notation and simplified flag
 * onto one song, and it suspends until a mappable global notation is emitted.
 */
package ai.moises.data.repository.chordnotationrepository

import ai.moises.data.model.chordnotation.ChordNotation
import ai.moises.data.service.local.chordnotation.ChordNotationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

class ChordNotationRepository(
    private val chordNotationService: ChordNotationService,
) {

    fun getGlobalChordNotation(): Flow<ChordNotation> =
        chordNotationService.getGlobalChordNotation()
            .mapNotNull { ChordNotation.fromEntity(it) }

    fun getSongChordNotation(taskId: String): Flow<ChordNotation> =
        chordNotationService.getSongChordNotation(taskId)
            .mapNotNull { ChordNotation.fromEntity(it) }

    /**
     * Copies the global settings onto the song as two separate writes, notation first and then the
     * simplified flag, each taking the first value emitted.
     */
    internal suspend fun resetChordNotation(taskId: String) {
        withContext(Dispatchers.IO) {
            setSongChordNotation(
                chordNotation = getGlobalChordNotation().first(),
                taskId = taskId,
            )

            // A missing global simplified key is treated as false.
            setSongIsSimplified(
                taskId = taskId,
                isSimplified = chordNotationService.dataSource.observe()
                    .map { it[chordNotationService.globalIsSimplifiedKey] ?: false }.first(),
            )
        }
    }

    suspend fun setGlobalChordNotation(chordNotation: ChordNotation) {
        withContext(Dispatchers.IO) {
            // When there is no matching entity, the block ends without writing.
            val entity = chordNotation.toEntity() ?: return@withContext null
            chordNotationService.setGlobalChordNotation(entity)
        }
    }

    /**
     * Returns the service call's result, whereas the notation setters return Unit.
     */
    suspend fun setGlobalIsSimplified(isSimplified: Boolean) =
        withContext(Dispatchers.IO) {
            chordNotationService.setGlobalIsSimplified(isSimplified)
        }

    suspend fun setSongChordNotation(taskId: String, chordNotation: ChordNotation) {
        withContext(Dispatchers.IO) {
            val entity = chordNotation.toEntity() ?: return@withContext null
            chordNotationService.setSongChordNotation(taskId, entity)
        }
    }

    suspend fun setSongIsSimplified(taskId: String, isSimplified: Boolean) =
        withContext(Dispatchers.IO) {
            chordNotationService.setSongIsSimplified(taskId, isSimplified)
        }

}
