/*
 * Exercises SplashActivity's remote config step. One test lets the real request fail and polls
 * until StartActivity is started. The others keep the request from reaching the network and hand a
 * chosen body straight to its listener through answer. They then check the AppConstants fields the
 * body sets and the update dialog's two buttons. Because AppConstants fields are static, restore
 * puts back the store URL, clears premiumEnabled and empties the collection answer takes its
 * request from after every test.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

import app.ads.nativead.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The splash online: the config request's answer, or its failure, always leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit builds a fresh instance per test, so this holds the store URL as it was before the
     * test ran.
     */
    private final String storeUrl = AppConstants.appStoreUrl;
    private SplashActivity splash;

    @After
    public void restore() {
        AppConstants.appStoreUrl = storeUrl;
        AppConstants.premiumEnabled = false;
        // Without this, iterator().next() in answer could return an object left by an earlier test
        // instead of the current splash's.
        d.b.f.a.a().a.clear();
    }

    @Test
    public void failedRequestGoesOnToStart() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper four seconds so anything the splash posts with a delay
        // within that span runs.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // www.api.example does not resolve, so the real GET fails and the failure is handed back.
        long end = SystemClock.uptimeMillis() + 20000;
        // Polls until the splash starts an activity; each pass sleeps so the failing request can
        // finish on its own thread, then idles so anything it posted back runs.
        Intent next = null;
        while (next == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void answerSetsConstantsAndUpdateOpensTheStore() throws Exception {
        // The body sets the store URL and premium flag and, because update is true, shows the
        // update dialog instead of moving on.
        Dialog dialog = answer("{\"appStoreUrl\":\"market://details?id=x\",\"premiumEnabled\":true,\"update\":true}");
        assertEquals("market://details?id=x", AppConstants.appStoreUrl);
        assertTrue(AppConstants.premiumEnabled);
        assertTrue(dialog.isShowing());

        // Update opens the configured store URL with ACTION_VIEW and finishes the splash.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=x", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterDismissesTheUpdateDialogAndGoesOnToStart() throws Exception {
        Dialog dialog = answer("{\"update\":true}");
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerWithoutUpdateOrMalformedGoesOnToStart() throws Exception {
        // The first body has no update flag and the second is not JSON; both still end in
        // StartActivity.
        for (String body : new String[]{"{\"shareMessage\":\"hi\"}", "<html>not json</html>"}) {
            answer(body);
            assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
        // shareMessage is still "hi" after the malformed body, so a parse failure leaves earlier
        // values alone; it is cleared by hand because restore does not reset it.
        assertEquals("hi", AppConstants.shareMessage);
        AppConstants.shareMessage = "";
    }

    /**
     * Runs the splash until it queues its request, holds the request back from the network and
     * hands the body to the listener the request carries; returns the dialog shown, if any.
     */
    private Dialog answer(String body) throws Exception {
        ThreadPoolExecutor executor = ((d.b.b.c_2) d.b.b.b_2.a().a).a;
        final CountDownLatch hold = new CountDownLatch(1);
        // Each core thread of the pool gets a task blocked on the latch, so those threads are busy
        // when the splash submits its request.
        for (int i = 0; i < executor.getCorePoolSize(); i++) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            });
        }
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        d.b.a.a request = d.b.f.a.a().a.iterator().next();
        request.l.cancel(false);
        hold.countDown();
        // Fails here if the request carries no listener; otherwise the body reaches it as if the
        // network had answered, and idling runs what that posts.
        assertNotNull(request.o_2);
        request.o_2.a(body);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }
}
