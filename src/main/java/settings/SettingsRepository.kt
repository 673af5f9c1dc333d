package settings

import javax.inject.Inject
import javax.inject.Singleton
import separation.SeparationRepository

/** The open song's settings. */
@Singleton
class SettingsRepository @Inject constructor(private val separationRepository: SeparationRepository) {
    /** The song's separation: 0 when it has none yet, else 1 + its place among the separations; -1 when it cannot be read. */
    suspend fun getSeparationIndex(): Int = try {
        separationRepository.loadType()?.let { it.ordinal + 1 } ?: 0
    } catch (e: Exception) {
        -1
    }
}
