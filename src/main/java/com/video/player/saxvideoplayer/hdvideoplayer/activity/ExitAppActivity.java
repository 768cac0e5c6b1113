/*
 * Exit screen that loads a native banner and a native ad when created and exposes public click
 * handlers taking a View. back and no both defer to onBackPressed, exit ends the app's task, qAds
 * opens AppConstants.baseUrl through Utils.openCustomTab with a BrowserFallbackListener, and
 * ivInsta starts the intent carried by a c_2 instance with a parsed URI as its data.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.b.c.h;
import c.d.a.c_2;

import app.ads.nativead.AppConstants;
import app.ads.nativead.NativeAdHelper;
import com.video.player.saxvideoplayer.hdvideoplayer.R;
import app.video.player.hd.common.browser.tabs.BrowserFallbackListener;

public class ExitAppActivity extends h {

    public void ivInsta(View view) {
        try {
            Uri uri = Uri.parse("");
            c_2 customTabsIntent = new c_2.a(null).a();
            customTabsIntent.a_4.setData(uri);
            startActivity(customTabsIntent.a_4, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        NativeAdHelper.loadNativeBanner(this, AppConstants.fbBannerId, true);
        NativeAdHelper.loadNativeAd(this, AppConstants.fbVideoAdId, false);
        if (!TextUtils.isEmpty(""))
            d.c.a.b_2.c(this).e(this).i().x("").w(findViewById(R.id.ivInsta));
    }

    public void qAds(View view) {
        String url = AppConstants.baseUrl;
        d.f.b.c.Utils.openCustomTab(this, new c_2.a(null).a(), Uri.parse(url), new BrowserFallbackListener());
    }

    public void back(View view) {
        onBackPressed();
    }

    /**
     * finishAffinity finishes this activity and every activity below it in the same task, not just
     * the exit screen.
     */
    public void exit(View view) {
        finishAffinity();
    }

    /**
     * Same behaviour as back, so both buttons simply leave the exit screen.
     */
    public void no(View view) {
        onBackPressed();
    }


}
