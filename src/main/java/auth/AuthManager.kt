package auth

import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The sign-in state, as Firebase Authentication reports it. */
@Singleton
class AuthManager @Inject constructor() {
    /** The session now, and at each change of the signed-in user. */
    val session: Flow<Session> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { auth ->
            trySend(auth.currentUser?.let { Session.LoggedIn(it.uid) } ?: Session.LoggedOut)
        }
        FirebaseAuth.getInstance().addAuthStateListener(listener)
        awaitClose { FirebaseAuth.getInstance().removeAuthStateListener(listener) }
    }
}
