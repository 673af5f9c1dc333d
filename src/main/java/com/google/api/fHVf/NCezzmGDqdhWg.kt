/*
 * Holds string literals as public mutable fields of one singleton object, so Kotlin and Java code
 * read the same messages, keys and labels from one place. Each property is a @JvmField var, so
 * Java sees a plain static field with no getter or setter. Any assignment replaces the value for
 * every later reader in the process.
 */
package com.google.api.fHVf

/**
 * Shared string literals.
 */
object NCezzmGDqdhWg {
    @JvmField var AprqdWX = "UNKNOWN"
    @JvmField var BnRniSNNrdPh = "onServiceDisconnected: "
    @JvmField var EYzTgaS = ", largerQualities = "
    @JvmField var GVsCZWdr = "icon"
    @JvmField var JTIVDGJsEDsx = "appInstanceIdToken"
    @JvmField var MdKGEhU = "OutputUri cannot be null."
    /**
     * Mzw and OUZTYpAmVccZVSm hold the same closing parenthesis but are separate fields, so
     * reassigning one leaves the other as it was.
     */
    @JvmField var Mzw = ")"
    @JvmField var OUZTYpAmVccZVSm = ")"
    @JvmField var QdciKrWdV = "ec2.eu-north-1.amazonaws.com"
    @JvmField var TBmY = "start index"
    @JvmField var TwU = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    /**
     * XrwZj, eUtvY and gRH hold identical text but are three independent fields that can diverge
     * if one is reassigned.
     */
    @JvmField var XrwZj = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var YBkdPuykwQWGGG = "ai.moises.ui.searchtask.ComposableSingletons\$SearchWarningMessageKt.lambda-3.<anonymous> (SearchWarningMessage.kt:94)"
    @JvmField var aBJ = "OMX.lge.flac.decoder"
    @JvmField var dsU = "metronomeSignature"
    @JvmField var eUtvY = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var eeQ = "Recorder"
    @JvmField var fWHyy = "Element 'value' is missing"
    @JvmField var gLYgb = "MONTHLY"
    @JvmField var gRH = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var iBTLv = "Ref-count managed object has already been initialized."
    @JvmField var iqJoEqzEBEWUb = ", but package was not "
    @JvmField var lncUdjilR = "default_package"
    @JvmField var mYHQJS = "ExoPlayer:WifiLockManager"
    @JvmField var oXRnfWeSGxgXFw = "Cannot apply multiple extended camera configs at the same time."
    @JvmField var rEiJKiEwwxj = "componentName"
    /**
     * The trailing newline makes any text appended after this separator start on a fresh line.
     */
    @JvmField var stRVbAJUEO = "-------------------------------------------------------------------\n"
    /**
     * The spaces on both sides let it sit between two concatenated values, for example 3 + this +
     * 5 gives "3 is less than minimum 5".
     */
    @JvmField var tioM = " is less than minimum "
    @JvmField var wtxm = "start"
    @JvmField var xVRvEzNFLZIc = "default"
    @JvmField var xWxROYTMtGpY = "zzk"
    @JvmField var yRbrsxrXyDDJQD = "encodedId"
}
