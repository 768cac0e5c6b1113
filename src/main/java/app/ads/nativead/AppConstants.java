/*
 * Holds app-wide mutable static settings: text fields and flags, a splash-ads switch, a base
 * address, and ad placement and unit identifiers grouped by prefix. SplashHolder overwrites the
 * public boolean and String fields by name from its JSON config answer, so these values are
 * defaults until that answer arrives.
 */
package app.ads.nativead;

public class AppConstants {
    /**
     * Each config key must match one of these field names exactly to reach it, so renaming a field
     * changes which key sets it.
     */
    public static String privacyPolicyUrl ="",
    shareMessage ="",
    contactEmail ="",
    appVersionName = "",
    appStoreUrl = "",
    rateDialogTitle ="",
    supportUrl= "";
    /**
     * With no initializer, all three start false until assigned.
     */
    public static boolean debugMode,adsEnabled,premiumEnabled;

    /**
     * Starts true, unlike the flags above.
     */
    public static boolean splashAdsEnabled = true;
    public static String baseUrl = "https://516.win.example/";

    public static String fbBannerId = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fbInterstitialId = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String fbNativeAdId = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String fbVideoAdId = "YOUR_FB_VIDEO_PLACEMENT_ID";
    public static String fbInlineAdId = "YOUR_FB_INLINE_PLACEMENT_ID";
    public static String fbRectAdId = "YOUR_FB_RECT_PLACEMENT_ID";
    public static String fbFeedAdId = "YOUR_FB_FEED_PLACEMENT_ID";

    public static String adMobInterstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String adMobInterstitialBackupId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String adMobBannerId = "YOUR_BANNER_AD_UNIT_ID";
    public static String adMobNativeId = "YOUR_NATIVE_AD_UNIT_ID";

}
