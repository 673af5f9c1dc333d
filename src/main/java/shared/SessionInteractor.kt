package shared

import javax.inject.Inject

/** The user's session (the home takes it; none of its members are called here). */
class SessionInteractor @Inject constructor()
