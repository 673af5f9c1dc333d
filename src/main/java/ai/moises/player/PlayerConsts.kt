package ai.moises.player

object PlayerConsts {
    /** The device's Settings.Secure.ANDROID_ID, set when the app starts. */
    var ANDROID_ID: String? = null
}
