/*
 * Holds public static, non-final String fields of literal text: label fragments, keys, a SQL
 * statement, messages and MIME type text. The class has no methods, so readers access the fields
 * directly. wJomioWTRXTTp holds the same text as CommonStrings.VIDEO_HEVC but is a separate field,
 * so reassigning one leaves the other unchanged.
 */
package io.reactivex.internal.functions.ZD;

public class NIOzgh {
    public static String AlZATohcwz = ", isMenuOpened=";
    public static String CpgAk = "\n";
    public static String DlVSQXi = "chordBasic";
    public static String HAgxK = "playlist";
    public static String HNSaYDKRbT = "songSettingsService";
    public static String HTpunUxI = "hostView";
    /**
     * Deletes each SystemIdInfo row whose work_spec_id has no WorkSpec row with that id; the LEFT
     * JOIN leaves WorkSpec.id null for exactly those rows.
     */
    public static String HWeX = "DELETE FROM SystemIdInfo WHERE work_spec_id IN (SELECT work_spec_id FROM SystemIdInfo LEFT JOIN WorkSpec ON work_spec_id = id WHERE WorkSpec.id IS NULL)";
    public static String IkczrFsgWpH = ", path=";
    public static String JJLsrzkjJpfQ = "DesignInfoProvider";
    public static String LhcpAxvzuzRO = "_deviceOSVersion";
    public static String MrOxgzBz = "[CrossPromotion] App was installed via %s's Cross Promotion";
    public static String ORiztyNa = "variant not set";
    public static String PeonEPpFfJhPoSu = "EXTRA_USER_SUBSCRIPTION_PLAN";
    public static String PpYC = "unexpected port: ";
    public static String RlxEpg = "getApplicationContext(...)";
    public static String RqEpC = "elements";
    public static String SBHBnC = "ERROR_MISSING_PHONE_NUMBER";
    public static String SgNVuHwnpRVUm = "value";
    public static String UTsrBbttFkHY = "whyred";
    public static String YtDQdRtBgMkvr = "PesReader";
    public static String ZZgP = "$this$BoxWithConstraints";
    public static String cppbtQjEbz = "Operation is not supported for read-only collection";
    public static String dgOCiryHgEHcLzr = "Hint";
    /**
     * To split this text on the bar with String.split, the bar must be escaped as "\\|", because
     * an unescaped "|" is an empty regex alternation and splits between every character.
     */
    public static String eaMxQYoHRJreoZF = "value|currency";
    public static String gLWUxv = "OnRequestIntegrityTokenCallback";
    public static String jCEoGIhcseJ = ".0";
    public static String jIpHvoG = "capo_on";
    public static String ppBMIsgZ = "context";
    public static String sWHe = "Bb";
    public static String sgNir = "IMPLICIT_UPPER_BOUND";
    public static String tAGgM = "The email corresponding to this action failed to send as the provided recipient email address is invalid.";
    public static String ugyft = "darkMode";
    public static String vox = "EXTERNAL_KEY_STORE";
    public static String wJomioWTRXTTp = "video/hevc";
    public static String ygSPkrefEXLPQ = "HEAD";
    public static String zptUMv = "device_locale";
}
