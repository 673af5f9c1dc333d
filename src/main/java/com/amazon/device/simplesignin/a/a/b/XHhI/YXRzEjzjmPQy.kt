/*
 * Keeps a second group of unrelated text constants as @JvmField vars on a companion object, so
 * Kotlin and Java callers share one static copy of each value. The group includes JVM method
 * descriptors, an SQL statement, format strings and message prefixes. Any caller can replace a
 * value, and the new text is what every later reader gets.
 */
package com.amazon.device.simplesignin.a.a.b.XHhI

open class YXRzEjzjmPQy {
    companion object {
        @JvmField var AkO: String = "exportType"
        /**
         * Written as a JVM method descriptor for a getter that takes no arguments and returns an
         * org.json.JSONObject.
         */
        @JvmField var AlMubsCfyDypf: String = "getLoadJson()Lorg/json/JSONObject;"
        @JvmField var AwsOEa: String = "DirectExecutor"
        @JvmField var BJQpkBXIlvOyBx: String = "CALENDAR_PERIOD_UNSPECIFIED"
        @JvmField var CkWud: String = "getLeaveGroup()Ljava/lang/Boolean;"
        @JvmField var ClcjUtUgmbQaRY: String = "locale"
        @JvmField var DFJavZCLqTIkgys: String = "contextReceiverParameters"
        @JvmField var DIzVgXAdARVvM: String = " x "
        @JvmField var FdPArxMq: String = "block"
        @JvmField var FrmttpgVQfp: String = "playlistHeaderUiState"
        @JvmField var HRYXfg: String = "viewBinding"
        @JvmField var JDicVHiF: String = "zzj"
        @JvmField var KJcs: String = "no-nob"
        @JvmField var KWzBzhW: String = "CLOSING"
        @JvmField var LxJuwoYOTXl: String = "fb_iap_subs_period"
        /**
         * The escaped dollar signs keep the value as literal text rather than a template
         * reference.
         */
        @JvmField var NGLRd: String = "\$this\$navOptions"
        @JvmField var NPzDxjiGV: String = "NUMBER"
        @JvmField var PqHhhMvALxq: String = "bass"
        @JvmField var QKoNecHGgmus: String = "lifeCycleOwner"
        @JvmField var TYHL: String = " error, index="
        @JvmField var UFSxJJCChPOQ: String = "color"
        @JvmField var VnYZ: String = "BiasAlignment(horizontalBias="
        @JvmField var XJEIq: String = "onRecordingStateChanged"
        @JvmField var XYhVwvwviYI: String = ""
        /**
         * Ends with a space, so a value appended after it stays separated from the message.
         */
        @JvmField var ZxYao: String = "ikm too short, must be >= "
        @JvmField var bIFeAqdoHNyYoq: String = "ClassicTypeSystemContext couldn't handle: "
        @JvmField var bLFRaCOZpAdFDzW: String = "moises_pro_new_payment_methods_variant_b"
        @JvmField var exscBOvkzCcLZAc: String = "from"
        @JvmField var fLBWVpuj: String = "moisesAPI"
        @JvmField var fUmdjbKMaRCX: String = "size1x"
        @JvmField var gIOAY: String = "size"
        @JvmField var hAyU: String = "Network Error"
        @JvmField var iTqGsAgggFbl: String = ")"
        /**
         * Contains one %s placeholder, so formatting it needs at least one argument to fill that
         * slot.
         */
        @JvmField var keSjrWBPaRSozAy: String = "Firebase Performance Monitoring is successfully initialized! In a minute, visit the Firebase console to view your data: %s"
        /**
         * A SQLite UPDATE OR ABORT statement with three positional placeholders, bound in order to
         * the new id, the synched value and the id of the row to update.
         */
        @JvmField var ktsnxKwOsH: String = "UPDATE OR ABORT `notificationMessage` SET `id` = ?,`synched` = ? WHERE `id` = ?"
        @JvmField var lQGBFHcYDT: String = "ai.moises.scalaui.compose.component.ScalaSwitch (ScalaSwitch.kt:36)"
        @JvmField var nvQacwjrWvia: String = "new_edit_playlist_header_back_button"
        @JvmField var oUAbtZgi: String = "typeOfRecording"
        @JvmField var ohntQF: String = "call to 'resume' before 'invoke' with coroutine"
        @JvmField var pDhHYQXsE: String = "size too large"
        @JvmField var pOEQOZ: String = "Field '"
        @JvmField var qRFsCEhFdDzSV: String = "stripe"
        @JvmField var rgDPJsIWt: String = ", currentGroup="
        @JvmField var uzxvcNzcQQhVvMg: String = "onboarding"
        @JvmField var vYixGo: String = "Missing required properties:"
        @JvmField var wDXYt: String = "GM1900"
        @JvmField var wLGxL: String = "trackUrl"
        @JvmField var xxF: String = "androidx.compose.runtime.saveable.rememberSaveable (RememberSaveable.kt:135)"
        @JvmField var yeHQromgsvYnxB: String = "Please set start drawable using R.attr#chipIcon."
        @JvmField var zmBLjbhlmRmiLJL: String = "GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses"
    }
}
