package library

import javax.inject.Inject

/** The user's library (the home takes it; none of its members are called here). */
class LibraryManager @Inject constructor()
