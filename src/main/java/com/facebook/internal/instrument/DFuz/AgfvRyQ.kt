/*
 * Groups message text, keys, class and method names, and source locations in one singleton whose
 * fields are all public, mutable and static through @JvmField. Values are set when the object
 * first loads. They change only if some caller assigns a field, and every other reader then sees
 * the new value.
 */
package com.facebook.internal.instrument.DFuz

object AgfvRyQ {
    /**
     * One literal with escaped quotes that spell out an XML meta-data element. Each \" keeps its
     * quote inside the Kotlin string, not ending it.
     */
    @JvmField var BYwfm = "A required meta-data tag in your app's AndroidManifest.xml does not exist.  You must have the following declaration within the <application> element:     <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />"
    /**
     * The \$ escape makes this the literal text $event, not the value of a variable.
     */
    @JvmField var BsqcmlJmZtMkx = "\$event"
    @JvmField var CopW = "Ignoring onNavDestinationSelected for MenuItem "
    @JvmField var Fgviq = "Non-primitive type name passed: "
    @JvmField var FmyeSvNMTETTALI = "UNCOMPRESSED"
    @JvmField var FnQlUtJMBwVh = "Invalid byte order: "
    @JvmField var GxlInUB = "Cb"
    @JvmField var IUeHcdgXk = " rolloutVariant"
    @JvmField var JGtrDEPaIPAGnZD = "call to 'resume' before 'invoke' with coroutine"
    /**
     * JYmCxeTFJfP and aIJAoa both hold a single closing parenthesis, but as separate fields.
     */
    @JvmField var JYmCxeTFJfP = ")"
    @JvmField var LOOzMoPXnEhqa = "af_re_engage"
    @JvmField var MsYhruAMeFVZ = "Private"
    @JvmField var NAiTCZaH = ", stackTrace="
    @JvmField var QQOfKMwq = "UnitySendMessage"
    /**
     * Format pattern with two %s slots, filled in order by a String.format style call given two
     * arguments; fewer arguments make that call throw.
     */
    @JvmField var QdAZS = "https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/%s:fetch"
    @JvmField var RfCzUD = "Auth.CREDENTIALS_API"
    @JvmField var SAF = "onSuccess"
    @JvmField var SNJlCmIYmJCy = "androidx.navigation.compose.NavHost (NavHost.kt:430)"
    @JvmField var VJyDhrLYtZ = "aqs."
    @JvmField var Whyj = "Loading"
    @JvmField var XGWeIF = "null cannot be cast to non-null type kotlin.Long"
    @JvmField var YBAc = "verificationResult"
    @JvmField var YGPJvneKSviC = "RSA"
    @JvmField var YTZqKoVIrO = "ERROR_CREDENTIAL_ALREADY_IN_USE"
    @JvmField var YohJM = "Unable to call defaultInstance in "
    @JvmField var YuVGL = "message"
    @JvmField var ZEo = "spinner"
    @JvmField var ZQgiwJPEmSmtJh = "getLatency"
    @JvmField var ZkUpTdfZAMIs = "enumEntriesDeserializationSupport"
    @JvmField var aEbXEwXwcIH = "trackType"
    @JvmField var aIJAoa = ")"
    @JvmField var bMbQRre = "sampleRate.aCaps"
    @JvmField var bRNpc = "ACTION_ARGUMENT_SELECTION_END_INT"
    @JvmField var fOpSGxhAKOJS = "VLIA_NOT_LOGGED_IN"
    @JvmField var fjrBrjRqYpT = "remoteConfigClient"
    @JvmField var gwbEZfaalvXm = "Default instance must be immutable."
    @JvmField var hXnLGuawPlEC = "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    @JvmField var iTYw = "/ by zero"
    @JvmField var jLKujXShNQIc = "Invalid hint position "
    @JvmField var jZvMRchFCOnr = "columns"
    @JvmField var kRMNzYSgiayF = "androidx.compose.material3.rememberBottomSheetScaffoldState (BottomSheetScaffold.kt:180)"
    @JvmField var lldhF = ", file="
    @JvmField var mQzbaxRpXo = ""
    @JvmField var nSayOobl = "NO ACTION"
    @JvmField var nXomyShg = "EMPTY"
    /**
     * The doubled backslash stores a backslash followed by b, which a regex reads as a word
     * boundary.
     */
    @JvmField var oYIASYDWd = "\\b"
    @JvmField var ooRszMNwCXYR = "for"
    @JvmField var rNts = "binding to the service failed"
    @JvmField var rsrwhDeVIwD = "activity"
    @JvmField var sGFPlaf = "rmx3231"
    @JvmField var uhKLohjQQcxR = "RN"
    @JvmField var uluRVrnztrc = "PitchBanner"
    @JvmField var vFCo = "Cache"
    @JvmField var xHUENoJhrcrP = "appsFlyerCount"
    @JvmField var yCJT = "inMemoryDatabase"
    @JvmField var zVufDQfTPesj = "filterMenuItemToFilterMapper"
    @JvmField var zZXH = "desc"
    @JvmField var zvx = "androidx.compose.foundation.text.CursorHandle (AndroidCursorHandle.android.kt:51)"
}
