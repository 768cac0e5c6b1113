/*
 * Launches the app through the package manager's launch intent while the connectivity service
 * reports no active network, moving the main looper's clock by hand to pin down the splash delay.
 */
package com.video.player.saxvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app from its launcher activity: with no network, the splash opens the start screen
 * after its 4 s delay.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensStartScreenAfterFourSecondsWhenOffline() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is what makes the device offline for the splash in this test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the splash posts its delayed step before the
        // clock moves.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // 3900 ms is just short of the delay, so nothing may have started yet; the next 100 ms
        // brings the total to exactly 4000.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // After opening the start screen, the splash also finishes itself.
        assertTrue(splash.isFinishing());
    }
}
