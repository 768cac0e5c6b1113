package com.facebook.ads;

/** Stand-in for Facebook Audience Network's NativeAdViewAttributes: colours NativeBannerAdView uses. */
public class NativeAdViewAttributes {
    int titleTextColor = 0xFF000000;
    int descriptionTextColor = 0xFF000000;
    int buttonColor = 0xFF4267B2;
    int buttonTextColor = 0xFFFFFFFF;

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        buttonTextColor = color;
        return this;
    }
}
