/*
 * Holds a set of unrelated text constants, such as log messages, keys, labels and sentence
 * fragments, as fields of a companion object. Each field carries @JvmField, so Java code reads and
 * writes it as a public static field of DWsJwshEpDsk with no getter. Because every field is a var,
 * any caller can replace a value at runtime, and every later reader sees the new text. The class
 * holds no instance state, so creating or subclassing it does not change these shared values.
 */
package androidx.compose.foundation.text.contextmenu.provider.ByqJ

open class DWsJwshEpDsk {
    companion object {
        /**
         * The backslashes escape each dollar sign, so the value holds literal dollar characters
         * instead of a Kotlin string template.
         */
        @JvmField var AMZMUDd: String = "android\$support\$v4\$os\$IResultReceiver"
        @JvmField var AvdZGhjMEbuh: String = "address() as InetSocketAddress).address"
        @JvmField var CWIUur: String = "Failed to insert filter results (got -1). appId"
        @JvmField var ECoXj: String = "Setting visible to: "
        @JvmField var EFn: String = "media3.common"
        @JvmField var HaA: String = "bufferWithData"
        @JvmField var JnHA: String = "NOT_IN_ROLLOUT"
        @JvmField var LBKdssgcofQv: String = "StemGenerationInstrument"
        /**
         * Starts with a comma and a space, so appending it after earlier text keeps the separators
         * when the parts are joined.
         */
        @JvmField var LPhKkmtbmANr: String = ", isLimited="
        @JvmField var LSqPKoe: String = "\$callback"
        @JvmField var LTuIpcLgeus: String = "dep"
        @JvmField var MYtPJRLLfNxcXo: String = "raf"
        @JvmField var MamtlmSarfmv: String = "campaign_id"
        @JvmField var MfuaZmca: String = "Italic"
        @JvmField var MgfjlvHjFrU: String = "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available."
        @JvmField var MkbhdgU: String = "billingPeriod"
        @JvmField var MxBTWsogz: String = "ai.moises.ui.playlist.invitemembers.ComposableSingletons\$InviteMembersScreenKt.lambda-1.<anonymous> (InviteMembersScreen.kt:195)"
        @JvmField var OWnkvnKHyzk: String = "name"
        @JvmField var PATyOnUwxMfhVS: String = "c"
        @JvmField var WSX: String = "x-gtm-server-preview"
        /**
         * Has the same text as two other fields below, but each is a separate var, so reassigning
         * one leaves the others unchanged.
         */
        @JvmField var dwjfjOlKsf: String = "<this>"
        @JvmField var eAHqzhNCXu: String = "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
        @JvmField var gMdrOdVbhnASNtr: String = ", trackRole="
        @JvmField var hoPGKEMUxXIjS: String = "activity"
        @JvmField var kvYmGnKjlNRJ: String = "Use SerializedForm"
        @JvmField var oKknbS: String = "Operation is not supported for read-only collection"
        @JvmField var oncBXMgpWKro: String = "CRUNCHY"
        @JvmField var ontjCTrRDeTibrS: String = "elements"
        @JvmField var rKWqFhA: String = "..."
        @JvmField var rUzNQCTKrm: String = "<this>"
        @JvmField var uehhHJWDr: String = "<this>"
        @JvmField var uyZNFRyC: String = "_f,_v,_cmp"
        @JvmField var vodtGXJ: String = "deep_link_retrieval_attempts"
        @JvmField var xmrtI: String = "Parsing XChaCha20Poly1305Key failed"
    }
}
