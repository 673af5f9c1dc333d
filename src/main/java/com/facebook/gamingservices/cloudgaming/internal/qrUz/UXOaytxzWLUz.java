/*
 * Collects string constants used as keys, message texts, names and formatting fragments, grouped
 * under section comments, with no behaviour of its own. Each field is public, static and not
 * final, so any class can read or reassign it, and a reassignment is seen by every later reader.
 * Several entries share a value under different names, so a lookup can use either one.
 */
package com.facebook.gamingservices.cloudgaming.internal.qrUz;

public class UXOaytxzWLUz {
    // Messages
    public static String lastKnownVersionKey = "lastKnownVersionNumber";
    public static String flatBufferOverflowMessage = "CodedOutputStream was writing to a flat byte array and ran out of space.";
    public static String deviceModeFlushMessage = "DeviceModeManager: flush: factories are not initialized. ignored";
    public static String emptyRegionSkipMessage = "Cannot skip the enclosing group while in an empty region";
    
    // JSON keys
    public static String destKey = "dest";
    public static String dKey = "d";
    public static String customScalarAdaptersKey = "customScalarAdapters";
    public static String predicateKey = "predicate";
    public static String dataKey = "data";
    public static String firstSeenKey = "first_seen";
    public static String p1Key = "p1";
    public static String typeKey = "type";
    /**
     * Stores the same text as nameKey, so both fields match the same entry.
     */
    public static String nameValueKey = "name";
    public static String offsetKey = "offset";
    public static String translationsKey = "translations";
    public static String nameKey = "name";
    
    // String templates
    public static String updateStatementPrefix = "UPDATE ";
    /**
     * Unlike closeBraceSuffix, this adds a newline after the brace, so successive appended blocks
     * land on separate lines.
     */
    public static String closeBraceNewline = "}\n";
    /**
     * The dollar sign is stored as a literal character; Java does no substitution inside string
     * literals.
     */
    public static String valuesSuffix = "$values";
    public static String closeBraceSuffix = "}";
    public static String videoTitlePrefix = "Video(title=";
    /**
     * %02X pads to at least two uppercase hex digits, so formatting 13 yields mhm1.0D and 255
     * yields mhm1.FF.
     */
    public static String mpeghCodecFormat = "mhm1.%02X";
    public static String emptyValue = "";
    /**
     * Unlike the other labels in this class, spaces surround the equals sign here.
     */
    public static String lengthLabel = ", length = ";
    public static String trimPathPrefix = "Trim Path: {start: ";
    public static String longRangeName = "LongRange";
    public static String mediaRemovedLabel = ", mediaRemoved=";
    public static String bodyMediumLabel = ", bodyMedium=";
    public static String stringTypeValue = "STRING";
    
    // Names and keys
    public static String zzfKey = "zzf";
    public static String zzgKey = "zzg";
    public static String thisReceiver = "<this>";
    public static String addToCartEventName = "fb_mobile_add_to_cart";
    public static String firebaseMessagingTag = "FirebaseMessaging";
    public static String totpMultiFactorInfoName = "TotpMultiFactorInfo";
    public static String woodsFnKey = "woods_fn";
    public static String bodyKey = "body";
    
    // Method names
    public static String parentFragmentManagerCall = "parent.getParentFragmentManager()";
    public static String trackInteractionTrackerName = "trackInteractionTracker";
    public static String inefficientWriteStringNoTagName = "inefficientWriteStringNoTag";
    public static String getCurrentPlayableTaskInteractorName = "getCurrentPlayableTaskInteractor";
    /**
     * Same text as getCurrentPlayableTaskInteractorName, but kept as a separate field that can be
     * reassigned independently.
     */
    public static String currentPlayableTaskInteractorLookup = "getCurrentPlayableTaskInteractor";
    
    // Error messages
    public static String onSuccessTaskMessage = "onSuccessTask is not implemented";
    public static String onBindNullIntentMessage = "onBind called with null intent";
    
    // Enum values
    public static String radialValue = "RADIAL";
    public static String addToPlaylistValue = "ADD_TO_PLAYLIST";
    public static String wildcardValue = "WILDCARD";
    
    // Prefixes
    public static String countPrefix = "count_";
}
