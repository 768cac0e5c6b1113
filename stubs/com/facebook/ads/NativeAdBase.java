package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's NativeAdBase, shared by NativeAd and NativeBannerAd.
 * A load answers on the main looper: AdError.NO_FILL, or, while AudienceNetworkAds.testFill is
 * set, a fill whose texts come from the placement id (advertiser name = the id, body
 * "ID body", social context "ID social", call to action "ID action", "Sponsored").
 */
public abstract class NativeAdBase implements Ad {
    final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        final boolean fill = AudienceNetworkAds.testFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(NativeAdBase.this);
                } else {
                    listener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    private String text(String suffix) {
        return loaded ? placementId + suffix : null;
    }

    public String getAdvertiserName() {
        return text("");
    }

    public String getAdBodyText() {
        return text(" body");
    }

    public String getAdSocialContext() {
        return text(" social");
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return text(" action");
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    public void unregisterView() {
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
