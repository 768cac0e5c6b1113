/*
 * Serves as the landing screen after the splash: it loads a native banner and a native ad, binds
 * two AppConstants values into the views ad1 and ad2, and routes navigation through
 * NativeAdHelper.showInterstitial. Tapping the start layout heads to MainActivity with
 * SplashActivity's mainInterstitial, and back heads to ExitAppActivity with exitInterstitial. The
 * three remaining public methods open links from AppConstants.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import c.b.c.h;
import c.d.a.c_2;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

import app.ads.nativead.AppConstants;
import app.ads.nativead.NativeAdHelper;
import app.video.player.hd.common.browser.tabs.BrowserFallbackListener;

public class StartActivity extends h {
    public LinearLayout startLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        NativeAdHelper.loadNativeBanner(this, AppConstants.fbBannerId, true);
        NativeAdHelper.loadNativeAd(this, AppConstants.fbVideoAdId, false);
        this.startLayout = findViewById(R.id.cvStart);
        d.c.a.b_2.c(this).e(this).l(AppConstants.privacyPolicyUrl).w(findViewById(R.id.ad1));
        d.c.a.b_2.c(this).e(this).l(AppConstants.contactEmail).w(findViewById(R.id.ad2));
        this.startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                // mainInterstitial is the static field that SplashActivity.loadAds creates with
                // the same fbInlineAdId passed here.
                NativeAdHelper.showInterstitial(StartActivity.this, SplashActivity.mainInterstitial, AppConstants.fbInlineAdId, intent, false, false);
            }
        });
    }

    /**
     * The View parameter is unused; the signature fits a layout onClick handler.
     */
    public void ivAdQ(View view) {
        d.f.b.c.Utils.openCustomTab(this, new c_2.a(null).a(), Uri.parse(AppConstants.baseUrl), new BrowserFallbackListener());
    }

    public void llAd1(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // If no installed app can handle this VIEW intent, startActivity throws
        // ActivityNotFoundException.
        browserIntent.setData(Uri.parse(AppConstants.shareMessage));
        startActivity(browserIntent);
    }

    public void llAd2(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(AppConstants.appVersionName));
        startActivity(browserIntent);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back does not close this screen directly; the helper receives
        // the intent for ExitAppActivity instead.
        NativeAdHelper.showInterstitial(this, SplashActivity.exitInterstitial, AppConstants.fbFeedAdId, new Intent(this, ExitAppActivity.class), false, false);
    }
}
