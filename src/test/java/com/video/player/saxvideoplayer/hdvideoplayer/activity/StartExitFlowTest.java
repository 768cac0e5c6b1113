/*
 * Walks a new user from StartActivity to MainActivity and then to ExitAppActivity with no ads
 * loaded. Start and Back are each expected to show the house interstitial first and to start the
 * next activity only after its Close button. throughHouseAd checks this before returning the
 * started intent. That intent then builds the exit screen, where the Exit control must finish the
 * activity.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;

import app.ads.nativead.AppConstants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new user's walk: no ad fills, no interstitial was loaded by the splash. */
@RunWith(RobolectricTestRunner.class)
public class StartExitFlowTest {
    @Before
    public void newUser() {
        // These fields are static, so values set by a splash in another test would otherwise carry
        // over.
        SplashActivity.mainInterstitial = SplashActivity.exitInterstitial = null;
        SplashActivity.preloadedOpenAd = null;
        AppConstants.premiumEnabled = false;
    }

    static void assertPlaceholders(Activity a) {
        // Idles first so work posted during setup has run before the placeholders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.findViewById(R.id.banner_placeholder));
        assertNotNull(a.findViewById(R.id.native_placeholder));
    }

    /** The house interstitial is up and nothing moved yet; Close it and give what started. */
    static Intent throughHouseAd(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // peek rather than get leaves the queue of started activities untouched.
        assertNull(shadowOf(a).peekNextStartedActivity());
        d.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void startAndBackGoThroughTheHouseInterstitialAndExitClosesTheTask() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertPlaceholders(start);

        start.findViewById(R.id.cvStart).performClick();
        assertEquals(MainActivity.class.getName(), throughHouseAd(start).getComponent().getClassName());

        start.onBackPressed();
        Intent toExit = throughHouseAd(start);
        assertEquals(ExitAppActivity.class.getName(), toExit.getComponent().getClassName());

        ExitAppActivity exit = Robolectric.buildActivity(ExitAppActivity.class, toExit).setup().get();
        assertPlaceholders(exit);
        ArrayList<View> found = new ArrayList<>();
        // More than one view may carry the text Exit; only those with a click listener are
        // clicked.
        exit.getWindow().getDecorView().findViewsWithText(found, "Exit", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.hasOnClickListeners()) v.performClick();
        }
        assertTrue(exit.isFinishing());
    }
}
