/*
 * Another holder of public static, non-final String fields that callers look up by name for keys,
 * states, type names, permission names and message fragments. No field is read or combined inside
 * the class, so any formatting or concatenation happens where the field is used.
 */
package text.misc;

public class MiscConstants {
    public static String referenceBlackWhiteKey = "ReferenceBlackWhite";
    /**
     * A comma plus one space for joining items, so String.join(commaSeparator, "a", "b") gives "a,
     * b".
     */
    public static String commaSeparator = ", ";
    public static String notStartedState = "not started";
    public static String sendPermission = "com.google.android.c2dm.permission.SEND";
    public static String firebaseScreenKey = "firebase_screen";
    public static String userPrefActivityName = "UserPrefCommActivity";
    public static String fingerprintAType = "FINGERPRINT_A";
    public static String productTypeQueriedKey = "product_type_queried";
    public static String preferencesEditTemplate = "preferences.edit()";
    public static String sfixed64Type = "SFIXED64";
    public static String ncKey = "nc";
    public static String unknownLabel = "Unknown";
    public static String pagerBindingPath = "viewBinding.pager";
    public static String readerKey = "reader";
    public static String dataKey = "data";
    public static String userPropertiesKey = "userProperties";
    public static String closeParenAlt = ")";
    /**
     * Begins and ends with a space so it can sit between two values, so "v2" + localVersionMessage
     * + "v1" gives "v2 found. Local version is v1".
     */
    public static String localVersionMessage = " found. Local version is ";
    public static String questionMark = "?";
    public static String styleKey = "style";
    public static String appIdKey = "app_id";
    public static String unknownPrefixTypeMessage = "unknown output prefix type";
    public static String exitAnimLabel = "getExitAnim=";
    public static String detachState = "DETACH";
    public static String adapterBindingMessage = ", seems like it is not bound by this adapter: ";
    public static String filePathSeparator = ", filePath=";
    /**
     * A single %s conversion, so String.format(formatString, 42) returns "42" and a null argument
     * formats as "null".
     */
    public static String formatString = "%s";
    public static String dateKey = "date";
    public static String logEventBundleKey = "measurement.collection.log_event_and_bundle_v2";
    public static String expiresDateKey = "expires_date";
    public static String embeddedFieldsKey = "embeddedFields";
    public static String timedOutEventParamsKey = "timed_out_event_params";
    public static String bodyKey = "body";
    public static String assetUriKey = "assetUri";
    public static String vsSuffix = "_vs";
    public static String utf16BeCharsetLookup = "forName(\"UTF-16BE\")";
    public static String nonSubscriptionsKey = "nonSubscriptionsLatestPurchases";
    public static String subscriptionOptionSeparator = ", subscriptionOptionId=";
    public static String verifyEmailType = "VERIFY_EMAIL";
    public static String bracketInSeparator = "] in ";
    public static String githubHost = "github.com";
    public static String networkRequestFailedMessage = "auth/network-request-failed";
}
