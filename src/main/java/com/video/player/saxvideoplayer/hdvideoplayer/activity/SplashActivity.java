/*
 * Shows a fullscreen splash, starts a load reported to InterstitialLoadListener, and after four
 * seconds checks connectivity: when online it queues a string GET request whose response goes to
 * SplashHolder, and when offline it opens StartActivity directly. loadAds fills three static
 * interstitial fields that StartActivity later reads. When splash ads are enabled, loadAds either
 * hands openAd a callback that opens StartActivity, or starts a load into preloadedOpenAd and
 * opens StartActivity at once. onDestroy clears the pending delayed work so a splash that has
 * already closed never sends the request.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import c.b.c.h;

import com.facebook.ads.InterstitialAd;
import com.video.player.saxvideoplayer.hdvideoplayer.R;

import app.ads.nativead.AppConstants;
import app.ui.FullscreenListener;
import app.ui.InterstitialLoadListener;
import app.ui.SplashHolder;

import d.b.a.f_2;
import d.b.f.c_2;
import d.f.b.b.a.e_2;
import d.f.b.b.a.l;
import d.f.b.b.a.n;

public class SplashActivity extends h {
    /**
     * These are static so StartActivity can still reach them after this activity finishes; loadAds
     * assigns all three, and StartActivity uses mainInterstitial and exitInterstitial.
     */
    public static InterstitialAd mainInterstitial;
    public static InterstitialAd secondInterstitial;
    public static InterstitialAd exitInterstitial;
    /**
     * Written only by the load callback in loadAds: the loaded object on success, null on failure.
     */
    public static d.f.b.b.a.b0.a preloadedOpenAd;
    public d.f.b.b.a.b0.a openAd;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Created while the activity is constructed, so the delayed Runnable runs on that thread's
     * looper.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // Immersive sticky fullscreen: hides status and navigation bars
            decorView.setSystemUiVisibility(5894);
            decorView.setOnSystemUiVisibilityChangeListener(new FullscreenListener(this, decorView));
        }
        setContentView(R.layout.activity_splash);
        this.prefs = getSharedPreferences("ads", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        // Started before the four-second delay so this load overlaps the wait instead of following
        // it.
        d.f.b.b.a.b0.a.a(this, AppConstants.adMobInterstitialId, new e_2(new e_2.a()), new InterstitialLoadListener(this));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivityManager = (ConnectivityManager) SplashActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network, or one that is not connected, skips the request entirely
                // and opens StartActivity.
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // Builds a string GET request and queues it on the networking library's executor
                    d.b.a.a.c_2 requestBuilder = new d.b.a.a.c_2<>("https://www.api.example/mobile-api/app/video_player.php?v_code=3");
                    d.b.a.a request = new d.b.a.a<>(requestBuilder);
                    SplashHolder responseListener = new SplashHolder(SplashActivity.this);
                    // The response is delivered as a string to SplashHolder, which holds a
                    // reference to this activity.
                    request.d_4 = f_2.STRING;
                    request.o_2 = responseListener;
                    d.b.f.a requestQueue = d.b.f.a.a();
                    try {
                        // If adding to the queue fails, the error is only logged and submission
                        // below is still attempted.
                        requestQueue.a.add(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Each request takes the next value of the queue's shared atomic counter,
                        // so the first request submitted gets 1, the next 2.
                        request.c_4 = requestQueue.b.incrementAndGet();
                        d.b.b.a executor;
                        c_2 task;
                        // IMMEDIATE requests go to one executor and all others to a second one;
                        // both wrap the request in the same task type.
                        if (request.a_4 == d.b.a.e_2.IMMEDIATE) {
                            executor = ((d.b.b.c_2) d.b.b.b_2.a().a).b;
                            task = new c_2(request);
                        } else {
                            executor = ((d.b.b.c_2) d.b.b.b_2.a().a).a;
                            task = new c_2(request);
                        }
                        // The returned future is kept on the request.
                        request.l = executor.submit(task);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SplashActivity.this.openStartActivity();
                }
            }
        }, 4000);
    }

    public void loadAds() {
        mainInterstitial = new InterstitialAd(this, AppConstants.fbInlineAdId);
        mainInterstitial.loadAd();
        secondInterstitial = new InterstitialAd(this, AppConstants.fbRectAdId);
        secondInterstitial.loadAd();
        exitInterstitial = new InterstitialAd(this, AppConstants.fbFeedAdId);
        exitInterstitial.loadAd();
        // With splash ads disabled, only the three interstitials start loading and StartActivity
        // opens immediately.
        if (AppConstants.splashAdsEnabled) {
            // This branch returns without opening StartActivity itself; that happens only in the
            // callback registered just below.
            if (this.openAd != null) {
                this.openAd.b(new l() {
                    @Override
                    public void a() {
                        Log.d("TAG", "The ad was dismissed.");
                        SplashActivity.this.openStartActivity();
                    }
                });
                this.openAd.c(this);
                return;
            }
            // Without openAd, StartActivity opens right away rather than waiting for this load;
            // its result only updates the static preloadedOpenAd.
            d.f.b.b.a.b0.a.a(this, AppConstants.adMobInterstitialId, new e_2(new e_2.a()), new d.f.b.b.a.b0.b_2() {
                @Override
                public void b(Object appOpenAd) {
                    SplashActivity.preloadedOpenAd = (d.f.b.b.a.b0.a) appOpenAd;
                }

                @Override
                public void a(n loadAdError) {
                    SplashActivity.preloadedOpenAd = null;
                }
            });
        }
        openStartActivity();
    }

    @Override
    public void onDestroy() {
        // A splash left before the delay ends neither opens Start nor sends the request.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        // Finishing the splash keeps it off the back stack, so pressing back in StartActivity does
        // not return here.
        finish();
    }
}
