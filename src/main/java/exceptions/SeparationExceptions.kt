package exceptions

import java.io.IOException

/** The network is down, or what needs it could not be read. */
class NoInternetException : IOException()

/** The song's separation may not change without Premium. */
class CannotChangeSeparationException : Exception()

/** No tracks were chosen to separate the song into. */
class NoTracksSelectedException : Exception()
