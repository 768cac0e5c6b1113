package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds: the SDK entry point. */
public class AudienceNetworkAds {
    /**
     * Test switch, never set by the app: while true, loads started by InterstitialAd, NativeAd
     * and NativeBannerAd fill with an ad whose texts come from its placement id; while false
     * (the default) every load answers AdError.NO_FILL.
     */
    public static boolean testFill;

    public static void initialize(Context context) {
    }
}
