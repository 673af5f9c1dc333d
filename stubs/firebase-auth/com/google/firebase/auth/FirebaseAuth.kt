/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here).
 * A sign-in service is not rebuilt: this keeps the signed-in user in memory and tells the auth
 * state listeners when it changes. Signed out by default.
 */
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    private val listeners = mutableListOf<AuthStateListener>()

    /** The signed-in user, or null when signed out. */
    var currentUser: FirebaseUser? = null
        private set

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** Adds [listener] and, as Firebase does, calls it once with the current state. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    /** Signs [user] in (the stand-in's own entry point; the real service signs in by credential). */
    fun signIn(user: FirebaseUser) {
        currentUser = user
        listeners.toList().forEach { it.onAuthStateChanged(this) }
    }

    fun signOut() {
        currentUser = null
        listeners.toList().forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
