/*
 * Drives ReviewFlowListener on a real MainActivity through its a method and checks which activity
 * it starts. One case expects the Play Core dialog wrapper carrying the confirmation intent given
 * to ReviewInfo. The other expects a Play Store link: first the market URI, then the web page once
 * the market link no longer resolves.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d.f.b.d.a.f.b_2;
import d.f.b.d.a.f.c_2;
import d.f.b.d.a.h.n;

@RunWith(RobolectricTestRunner.class)
public class ReviewFlowListenerTest {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void successStartsTheReviewDialogWithItsExtras() {
        n<ReviewInfo> request = new n<>();
        Intent confirm = new Intent("confirm");
        request.b(new ReviewInfo(confirm));
        // The started intent is compared with the same confirm object, so the listener has to pass
        // it through unchanged.
        new ReviewFlowListener(a, new c_2(a)).a(request.a);
        Intent dialog = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(confirm, dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(dialog.hasExtra("window_flags"));
        assertTrue(dialog.getParcelableExtra("result_receiver") instanceof b_2);
    }

    @Test
    public void failureOpensTheMarketLinkElseTheWebLink() {
        n<ReviewInfo> request = new n<>();
        request.c(new Exception());
        ReviewFlowListener listener = new ReviewFlowListener(a, new c_2(a));
        listener.a(request.a);
        // Without checkActivities, Robolectric records any started intent, so the market URI goes
        // through even though no app handles it.
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, startActivity throws for an intent no activity resolves, so the
        // market link fails and only the web link, registered above for the fake browser, can
        // start.
        shadowOf(a.getApplication()).checkActivities(true);
        listener.a(request.a);
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
    }
}
