/*
 * Load callback that stores a loaded ad in the splash activity's openAd field, or sets that field
 * to null when loading fails, so openAd holds only a successful result.
 */
package app.ui;

import android.util.Log;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

public class InterstitialLoadListener extends d.f.b.b.a.b0.b_2 {
    public final SplashActivity activity;

    public InterstitialLoadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void a(d.f.b.b.a.n error) {
        Log.e("onAdFailedToLoad", "onAdFailedToLoad.");
        this.activity.openAd = null;
    }

    @Override
    public void b(Object o) {
        // The cast assumes this ad type; any other object throws ClassCastException.
        d.f.b.b.a.b0.a ad = (d.f.b.b.a.b0.a) o;
        Log.e("onAdLoaded", "onAdLoaded");
        this.activity.openAd = ad;
    }
}
