/*
 * Holds a fixed set of string literals as fields of one singleton object, so other code can refer
 * to them by field name. There are no methods and no required order of calls. The fields are the
 * only shared state, and because each is a var, any reassignment is seen by every later reader in
 * the process.
 */
package ai.moises.domain.interactor.getisplaybackpastfreecontentlimitinteractor.strings

object StringTable {
    @JvmField var remote: String = "REMOTE"
    @JvmField var thisReceiver: String = "<this>"
    @JvmField var writer: String = "writer"
    @JvmField var doubleClosingBracket: String = "]]"
    @JvmField var resumeBeforeInvoke: String = "call to 'resume' before 'invoke' with coroutine"
    /**
     * This field and listSeparator hold equal text but are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var commaSeparator: String = ", "
    @JvmField var unknownLabel: String = "Unknown"
    @JvmField var substringCall: String = "substring(...)"
    @JvmField var returnsNotNull: String = "RETURNS_NOT_NULL"
    @JvmField var closingParenthesis: String = ")"
    @JvmField var integerType: String = "INTEGER"
    @JvmField var addToPlaylistPackage: String = "ai.moises.ui.playlist.addtoplaylist"
    /**
     * This value ends with a space, so text appended to it reads as a separate word. The same
     * holds for withPreviousId, unableToScheduleWork, unableToDetermineStartOfPeriod and
     * couldNotLoadReportFile.
     */
    @JvmField var invalidSignatureOf: String = "Invalid signature of "
    @JvmField var searchResultsNotFound: String = "search_results_not_found"
    @JvmField var onCancellationSeparator: String = ", onCancellation="
    @JvmField var copy: String = "copy"
    @JvmField var measurePolicyLabel: String = " measurePolicy: "
    @JvmField var emptyRedirectUrl: String = "Received empty or null redirect url"
    /**
     * The name "disk-cache" is part of the fixed text, so the message does not reflect whatever
     * name a caller actually passed.
     */
    @JvmField var invalidDiskCacheName: String = "Name must be non-null and non-empty, but given: disk-cache"
    @JvmField var keyboardOptionsPrefix: String = "KeyboardOptions(capitalization="
    @JvmField var realtime: String = "realtime"
    @JvmField var itName: String = "it"
    @JvmField var creationData: String = "creationData"
    @JvmField var boldCloseTag: String = "</b>"
    @JvmField var sdkVersion: String = "sdk_ver"
    @JvmField var withPreviousId: String = " with previous ID "
    @JvmField var pendingWindowInDaysLabel: String = "PendingWindowInDays: "
    @JvmField var playServicesMissing: String = "Google Play services missing or without correct permission."
    @JvmField var internalFieldName: String = "zze"
    @JvmField var listSeparator: String = ", "
    @JvmField var unableToScheduleWork: String = "Unable to schedule work ID "
    /**
     * This is a 64-character hex literal. Any change must keep it identical wherever it is
     * compared.
     */
    @JvmField var digestHex: String = "fb1e57dc5f96ec34483f2959f28aa618a905f7568e5f2bdbd9084cd0ec9d1995"
    @JvmField var severity: String = "severity"
    @JvmField var descriptor: String = "descriptor"
    @JvmField var software: String = "Software"
    @JvmField var unableToBindToService: String = "Unable to bind to service"
    @JvmField var unableToDetermineStartOfPeriod: String = "Unable to determine start of period "
    @JvmField var iteratorReturnedNull: String = "The iterator returned a null value"
    @JvmField var nullMethodsNotRunnable: String = "Null methods are not runnable."
    @JvmField var dataAccessExpirationTime: String = "data_access_expiration_time"
    @JvmField var couldNotLoadReportFile: String = "Could not load report file "
    @JvmField var signInResultCode: String = "signInResultCode"
    @JvmField var signProvider: String = "signProvider"
    @JvmField var suffix: String = "suffix"
    @JvmField var s3Region: String = "s3/ca-central-1"
    @JvmField var signingAlgorithmLabel: String = "SigningAlgorithm: "
    @JvmField var closingBrace: String = "}"
    @JvmField var deleteAccountSuccessFragment: String = "ai.moises.ui.deleteaccountsuccess.DeleteAccountSuccessFragment"
}
