package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError: the failure a load reports. */
public class AdError {
    /** What every load answers unless AudienceNetworkAds.testFill is set. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
