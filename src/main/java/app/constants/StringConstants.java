/*
 * Holds shared string literals as public static fields of one class: map and bundle keys, log and
 * exception message texts, format patterns, property and class names, and separators. Nothing here
 * reads or combines them; callers refer to each field by name through the class.
 */
package app.constants;

public class StringConstants {
  public static String typeUrlPrefix = "typeUrl_";
  /**
   * Starts with a comma and space so it can be appended straight after a preceding field in a
   * built text, before the offset value.
   */
  public static String cursorOffsetSeparator = ", cursorOffset=";
  public static String increaseParamLengthsFlag = "measurement.increase_param_lengths";
  public static String translationYProperty = "translationY";
  /**
   * Ends with " = " so the value is concatenated directly after the label.
   */
  public static String setAppInviteOneLinkLabel = "setAppInviteOneLink = ";
  public static String outputPathKey = "outputPath";
  public static String closingParen = ")";
  /**
   * Message text for a check where one flag set to true forbids the other being true.
   */
  public static String shouldRetryMessage = "shouldRetry must be false when completeWithoutFailure is set to true";
  public static String topPosition = "TOP";
  public static String paywallModalType = "PaywallModalType";
  public static String responseKey = "response";
  /**
   * Begins with a space because it is meant to follow a name, giving text like "x should not be
   * set externally."
   */
  public static String externalSetMessage = " should not be set externally.";
  public static String statusKey = "status";
  /**
   * Format pattern: the %s after the line break takes the sku list, so the list prints on its own
   * line.
   */
  public static String cacheTermSkusMessage = "Caching term skus for receipts: \n %s";
  public static String campaignIdKey = "campaignId";
  public static String emptyString = "";
  public static String registerForActivityResultName = "registerForActivityResult(...)";
  public static String space = " ";
  public static String visibilityKey = "visibility";
  /**
   * Two decimals then a literal percent sign, since %% escapes it; formatting 0.5 gives "0.50%".
   */
  public static String percentFormat = "%.2f%%";
  public static String foregroundDetectedMessage = "Detected application was in foreground";
  public static String rowIdColumn = "rowid";
  public static String composableLambdaTrace = "com.lightspark.composeqr.ComposableSingletons$ExamplesKt.lambda-1.<anonymous> (Examples.kt:90)";
  public static String limitEventUsageKey = "limitEventUsage";
  public static String elementsKey = "elements";
  public static String operationKey = "operation";
  public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
  public static String emptyText = "";
  public static String dailyEventsCountKey = "daily_events_count";
  public static String closingBracket = ")";
  public static String filterOutUnsafeVarianceKey = "filterOutUnsafeVariance";
  public static String nullValueKey = "NULL_VALUE";
  public static String serviceBlockedMessage = "Connection to service is blocked.";
  public static String colorKey = "color";
  public static String closeIconEnabledKey = "closeIconEnabled";
  public static String builderKey = "builder";
  /**
   * A one-character string, not a number.
   */
  public static String one = "1";
  public static String highPriority = "High";
  public static String emergencyKey = "emergency";
  public static String alternativeBillingCallbackName = "com.android.vending.billing.IInAppBillingIsAlternativeBillingOnlyAvailableCallback";
  public static String noSignatureMessage = "NO Signature found";
  public static String saveStateAfterSaveMessage = "Can not perform this action after onSaveInstanceState";

}
