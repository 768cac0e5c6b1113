package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdSettings: test devices are accepted and ignored. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
