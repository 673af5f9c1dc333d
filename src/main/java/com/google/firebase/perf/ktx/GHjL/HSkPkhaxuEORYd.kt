/*
 * Keeps string literals as mutable static fields of a singleton object, shared by Kotlin and Java
 * callers. They include format patterns, message prefixes meant to be completed by concatenation,
 * map or bundle keys, and toString fragments. No field depends on another, and none is read here.
 * Because every field is a var, a reassignment at runtime is seen by all code that reads the field
 * afterwards.
 */
package com.google.firebase.perf.ktx.GHjL

/**
 * Shared string literals.
 */
object HSkPkhaxuEORYd {
    @JvmField var AHvaFBHybuVRSA = "ENCODE_A"
    @JvmField var AJQU = "videoPlayer"
    @JvmField var CFhnPvSdk = "SINT32"
    /**
     * The three placeholders are filled in order, a string then two integers, so formatting with
     * ("GET", 8192, 9000) gives "Response GET metadata larger than 8192: 9000". With
     * String.format, passing a non-integer for %d throws IllegalFormatConversionException.
     */
    @JvmField var DrKRBFOBogCsGcg = "Response %s metadata larger than %d: %d"
    @JvmField var EMummWXZsRCqfw = "Super calls with default arguments not supported in this target, function: scroll"
    @JvmField var EVM = "ECDSA_P521_SHA512"
    @JvmField var EgcDoEw = "asyncTraceEnd"
    @JvmField var EkfLpEquWujo = "analyticsClient"
    /**
     * The single %d takes one integral argument, so formatting 20 gives "Invalid IV size in bytes
     * 20; IV size must be between 12 and 16 bytes".
     */
    @JvmField var FNEzdUW = "Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes"
    @JvmField var FYvfGVWSq = "it"
    @JvmField var FdYGoGGhlhb = "customScalarAdapters"
    /**
     * The text ends with "were " so the caller can append the two offending lengths right after
     * it.
     */
    @JvmField var IVGlLBuIWz = "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
    @JvmField var IemTIOHHqIbOVr = "automaticShare"
    @JvmField var LjIrZf = "Elliptic curve type is not set"
    @JvmField var MxTu = "fragmentManager"
    @JvmField var NTaNv = "DHKEM_P384_HKDF_SHA384"
    /**
     * The trailing ": " separates this message from the file content appended after it.
     */
    @JvmField var NfAyvzV = "Unexpected '/proc/[pid]/stat' file format encountered: "
    @JvmField var QKkupIKq = "This should never be called."
    @JvmField var QSb = "androidx.compose.material.Decoration.<anonymous> (TextFieldImpl.kt:231)"
    @JvmField var SOGhBvjzAjNXdj = "screen_view"
    @JvmField var TxcFGcGuGI = "getAlpnSelectedProtocol"
    @JvmField var UddWOFVyGQWwkT = "androidx.compose.material3.Surface (Surface.kt:102)"
    @JvmField var VAjRyEMVTQnNtSy = "com.google.android.gms.signin.internal.clientRequestedAccount"
    @JvmField var Wabcr = "JAVA7"
    @JvmField var XJdxZsPKC = "tspan"
    @JvmField var YLKVdVhbCeA = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
    @JvmField var ZBoMvNac = "credential cannot be null"
    @JvmField var aSvGUbvhEQf = "{"
    /**
     * It starts with ", " and ends with "=", so it goes after an earlier field and before the
     * appended value, for example "…, status=OK".
     */
    @JvmField var aaYnrdGF = ", status="
    /**
     * It joins the same way as the status fragment, for example "…, email=" plus the value.
     */
    @JvmField var afZy = ", email="
    @JvmField var bZAWSXt = "key"
    @JvmField var ceUKrjJlmUgZ = "tenantId"
    @JvmField var cujkLBZ = "compute"
    @JvmField var ebQHgrxruKMbhMw = "Super calls with default arguments not supported in this target, function: items"
    /**
     * The open brace starts a key=value listing that callers complete by appending the duration
     * and further fields.
     */
    @JvmField var epqeJ = "VideoValidatedEncoderProfilesProxy{defaultDurationSeconds="
    @JvmField var gLamCFOj = ":"
    @JvmField var iJnjwY = "privacy_sandbox_version"
    @JvmField var jDnKZLWCCBFZ = "ai.moises.ui.task.ComposableSingletons\$TaskItemCellTabletKt.lambda-7.<anonymous> (TaskItemCellTablet.kt:146)"
    /**
     * The trailing ": " separates this label from the value appended after it.
     */
    @JvmField var jJq = "CiphertextForRecipient: "
    @JvmField var jTz = "Array too large"
    @JvmField var jiHxraSKGU = "Current mutation had a higher priority"
    @JvmField var lRt = "android.graphics.FontFamily"
    @JvmField var lrkHsYvNhnb = "null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination"
    @JvmField var lvtxPHFCcnrd = "userNotificationsCenterActivityPushButton"
    @JvmField var mUveDOTI = "CompareAllPlan"
    @JvmField var mqxigUUuzniGVq = ""
    @JvmField var onH = "zzj"
    @JvmField var sHwTurIgK = "original"
    @JvmField var unv = "ImageWidth"
    @JvmField var uzj = "anchor"
    @JvmField var wLwmSbtYXPsrkQf = "Operation is not supported for read-only collection"
}
