package ai.moises.exception

/** The user's data could not be synced with the backend. */
class SynchronizationException(message: String?, cause: Throwable?) : Exception(message, cause)

/** The backend refused the instrument skills. */
class UpdateInstrumentsSkillErrorException(message: String) : Exception(message)
