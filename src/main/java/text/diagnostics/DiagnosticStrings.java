/*
 * Holds a flat set of public static String fields that other code reads by name as log messages,
 * map or bundle keys, header names and text fragments, and no method here acts on them. The fields
 * are not final, so they are shared mutable state: an assignment anywhere changes what every later
 * reader sees. None of them is a compile-time constant, so javac does not inline their values into
 * callers.
 */
package text.diagnostics;

public class DiagnosticStrings {
    /**
     * Written in the shape of data-class toString output, with each listed field at its null or
     * false default.
     */
    public static String compiledConditionDescription = "CompiledCondition(name=null, inverted=false, defaultValue=false)";
    public static String hdKey = "hd";
    /**
     * Six characters: space, double quote, apostrophe, less-than, greater-than and hash. A caller
     * can test a char c for membership with unsafeUrlChars.indexOf(c) >= 0.
     */
    public static String unsafeUrlChars = " \"'<>#";
    public static String crashlyticsPackageSuffix = ".com.google.firebase.crashlytics";
    public static String atPathSeparator = " at path ";
    /**
     * {0} is a java.text.MessageFormat placeholder, so
     * MessageFormat.format(serviceConfigUnavailableMessage, "Policies") yields "Policies specified
     * by Service Config are not available".
     */
    public static String serviceConfigUnavailableMessage = "{0} specified by Service Config are not available";
    public static String horizontalOffsetWarning = "Cannot set horizontal offset for MODE_DIALOG, ignoring";
    public static String hideLambdaName = "hide$lambda$2";
    public static String inflaterKey = "inflater";
    public static String eventKey = "event";
    public static String clientLocaleHeader = "X-Client-Locale";
    public static String updateMarginParamName = "$this$updateMarginLayoutParams";
    public static String elementKey = "element";
    public static String invalidHeaderMessage = "Invalid Header";
    /**
     * A standard charset name that Charset.forName and String.getBytes(String) accept on every
     * Java platform.
     */
    public static String utf8CharsetName = "UTF-8";
    public static String generatedMessageClass = "com.google.protobuf.GeneratedMessage";
    public static String motionEventKey = "motionEvent";
    public static String classKey = "class";
    public static String chordNotationResultKey = "chord_notation_clicked_result";
    public static String unusedServiceConfigMessage = "service config is unused";
    public static String customScalarAdaptersKey = "customScalarAdapters";
    public static String tasksDownloadValuesPath = "tasksDownloadState.values";
    public static String negativeReviewResultKey = "result_negative_review";
    /**
     * The leading comma and space and the trailing equals sign let it sit between two fields of a
     * built-up string, so "id=7" + emailSeparator + "x" gives "id=7, email=x".
     */
    public static String emailSeparator = ", email=";
    public static String utmTermKey = "utm_term";
    public static String purchaseSourceArgKey = "arg_purchase_source";
    public static String shareKey = "Share";
    public static String campaignIdPrefix = "campaignId_";
    public static String bmKey = "Bm";
    public static String childFragmentManagerKey = "childFragmentManager";
    public static String anonymousParameterName = "<anonymous parameter 2>";
    public static String hapticRegisterPrefix = "HapticRegister(percentage=";
    public static String sKey = "s";
    public static String purchaseCallbacksKey = "purchaseCallbacksByProductId";
    public static String versionKey = "version";
    public static String bytesDownloadedKey = "bytes_downloaded";
    public static String scaleYKey = "scaleY";
    public static String keyFrameSetName = "KeyFrameSet";
    public static String formatTemplate = "format(this, *args)";
    public static String classesToRestoreKey = "classes_to_restore";
    public static String emptyText = "";
    public static String yearKey = "year";
    public static String facebookClientTokenMessage = "A valid Facebook client token must be set in the AndroidManifest.xml or set by calling FacebookSdk.setClientToken before initializing the sdk. Visit https://developers.facebook.com/docs/android/getting-started#add-app_id for more information.";
    public static String appStoreKey = "app_store";
    public static String libassName = "libass";
    public static String copyOfTemplate = "copyOf(this, newSize)";
    public static String emptyTextAlt = "";
    public static String sectionMappingPrefix = "SectionCustomEventFieldMapping(section=";
    public static String appGroupCreateKey = "AppGroupCreate";
}
