package ai.moises.utils

import javax.inject.Inject

/** The user's preferences (the home takes it; none of its members are called here). */
class UserPreferencesManager @Inject constructor()
