/*
 * Shows a fixed privacy policy page in the WebView from activity_privacy_web as soon as the screen
 * is created. back hands control to onBackPressed.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import c.b.c.h;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

public class PrivacyWebActivity extends h {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        webView = findViewById(R.id.web);
        webView.loadUrl("https://privacy.example/policy");
    }

    /**
     * This returns to the previous screen rather than stepping back through the WebView's page
     * history.
     */
    public void back(View view) {
        onBackPressed();
    }
}
