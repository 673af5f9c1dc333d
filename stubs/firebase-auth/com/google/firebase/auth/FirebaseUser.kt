/* Stand-in for Firebase Authentication's user (see FirebaseAuth.kt in this folder). */
package com.google.firebase.auth

class FirebaseUser(val uid: String, val email: String? = null, val displayName: String? = null)
