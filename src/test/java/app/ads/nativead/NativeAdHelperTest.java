package app.ads.nativead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.player.saxvideoplayer.hdvideoplayer.R;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

import java.util.function.BiConsumer;
import java.util.function.Function;

import d.f.b.b.a.b0.a;
import d.f.b.b.a.f_2;
import d.f.b.b.a.h;
import d.f.b.b.a.p;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdHelperTest {
    @Before
    @After
    public void reset() {
        AudienceNetworkAds.testFill = p.testFill = AppConstants.premiumEnabled = false;
        SplashActivity.preloadedOpenAd = null;
        NativeAdHelper.interstitialToggle = 0;
        AppConstants.adMobInterstitialBackupId = AppConstants.adMobInterstitialId;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen with both slots (Start's layout) and no load of its own. */
    static Activity screen() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setContentView(R.layout.activity_start);
        return a;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** F: Facebook render titled N; G: AdMob native; P: placeholder; -: nothing. */
    static String nativeSlot(Activity a) {
        ViewGroup slot = a.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        View v = slot.getChildAt(0);
        if (v.getId() == R.id.native_placeholder) return "P";
        if (v instanceof UnifiedNativeAdView)
            return text(v.findViewById(R.id.ad_headline)).equals(AppConstants.adMobNativeId) ? "G" : "?";
        ViewGroup c = (ViewGroup) v;
        if (c.getChildCount() == 0) return "-";
        return c.getChildCount() == 1 && text(c.findViewById(R.id.native_ad_title)).equals("N") ? "F" : "?";
    }

    /** F: Facebook banner of B; G: the AdMob banner h; P: placeholder; -: nothing. */
    static String bannerSlot(Activity a) {
        ViewGroup slot = a.findViewById(R.id.native_banner_ad_container);
        if (slot.getChildCount() == 0) return "-";
        assertEquals(1, slot.getChildCount());
        View v = slot.getChildAt(0);
        if (v.getId() == R.id.banner_placeholder) return "P";
        if (v instanceof h) return text(((h) v).getChildAt(0)).equals(AppConstants.adMobBannerId) ? "G" : "?";
        return text(((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(0)).equals("B") ? "F" : "?";
    }

    /**
     * Rows: premium with the AdMob flag, premium, the flag, neither. Columns: what ends in the
     * slot when nothing fills, only Facebook, only AdMob, both (the network asked first wins).
     */
    static void orders(String[] rows, BiConsumer<Activity, Boolean> load, Function<Activity, String> slot) {
        for (int row = 0; row < 4; row++) {
            for (int fill = 0; fill < 4; fill++) {
                AppConstants.premiumEnabled = row < 2;
                AudienceNetworkAds.testFill = (fill & 1) != 0;
                p.testFill = (fill & 2) != 0;
                Activity a = screen();
                load.accept(a, row % 2 == 0);
                idle();
                assertEquals("row " + row + " fill " + fill, rows[row].substring(fill, fill + 1), slot.apply(a));
            }
        }
    }

    @Test
    public void nativeSlotFallbackOrders() {
        // Non-premium with the flag: a failing AdMob leaves the slot as it was.
        orders(new String[]{"PFGG", "PFPF", "-FGF", "PFPF"},
                (a, flag) -> NativeAdHelper.loadNativeAd(a, "N", flag), NativeAdHelperTest::nativeSlot);
    }

    @Test
    public void bannerSlotFallbackOrders() {
        orders(new String[]{"PFGG", "PFPF", "PFGF", "PFPF"},
                (a, flag) -> NativeAdHelper.loadNativeBanner(a, "B", flag), NativeAdHelperTest::bannerSlot);
    }

    /** The house interstitial is up, nothing moved yet; Close it. */
    static void closeHouseAd(Activity a) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(a.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        idle();
    }

    @Test
    public void showInterstitialStartsForResultFinishesOrStarts() {
        // Not premium, then premium: both end at the house ad here.
        for (int i = 0; i < 6; i++) {
            boolean[] c = new boolean[][]{{true, true}, {false, true}, {false, false}}[i % 3];
            AppConstants.premiumEnabled = i > 2;
            Activity a = screen();
            Intent next = new Intent(a, Activity.class);
            NativeAdHelper.showInterstitial(a, null, "I", next, c[0], c[1]);
            idle();
            closeHouseAd(a);
            IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(c[1] && !c[0], a.isFinishing());
            if (c[1] && !c[0]) {
                assertNull(started);
            } else {
                assertSame(next, started);
                assertEquals(c[0] ? 200 : -1, forResult.requestCode);
            }
        }
    }

    @Test
    public void showInterstitialOrderAndAlternatingAdMobId() {
        AppConstants.adMobInterstitialBackupId = "BACKUP";
        p.testFill = true;
        Activity a = screen();
        Intent next = new Intent(a, Activity.class);
        // Nothing preloaded: the house ad, and a reload asks for the primary id.
        NativeAdHelper.showInterstitial(a, null, "I", next, false, false);
        idle();
        closeHouseAd(a);
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertEquals(AppConstants.adMobInterstitialId, SplashActivity.preloadedOpenAd.adUnitId);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Then the preloaded AdMob ad shows; its dismissal reloads with the other id in turn.
        for (String id : new String[]{"BACKUP", AppConstants.adMobInterstitialId, "BACKUP"}) {
            a open = SplashActivity.preloadedOpenAd;
            NativeAdHelper.showInterstitial(a, null, "I", next, false, false);
            idle();
            assertNotSame(open, SplashActivity.preloadedOpenAd);
            assertEquals(id, SplashActivity.preloadedOpenAd.adUnitId);
            assertNotNull(shadowOf(a).getNextStartedActivity());
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // A loaded Facebook interstitial goes before the preloaded AdMob ad, unless premium.
        AudienceNetworkAds.testFill = true;
        InterstitialAd facebook = new InterstitialAd(a, "I");
        facebook.loadAd();
        idle();
        a open = SplashActivity.preloadedOpenAd;
        NativeAdHelper.showInterstitial(a, facebook, "I", next, false, false);
        idle();
        assertSame(open, SplashActivity.preloadedOpenAd);
        assertTrue(facebook.isAdLoaded());
        assertNotNull(shadowOf(a).getNextStartedActivity());
        AppConstants.premiumEnabled = true;
        NativeAdHelper.showInterstitial(a, facebook, "I", next, false, false);
        idle();
        assertNotSame(open, SplashActivity.preloadedOpenAd);
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadedFacebookInterstitialShowsOnceLoadedAndAnErrorStillMovesOn() {
        // Premium with no preloaded AdMob ad, then not premium: the listener's reload of the
        // loaded ad fills (shown, dismissed) or fails; either way the next screen opens once.
        for (int i = 0; i < 4; i++) {
            AppConstants.premiumEnabled = i < 2;
            AudienceNetworkAds.testFill = true;
            Activity a = screen();
            InterstitialAd facebook = new InterstitialAd(a, "I");
            facebook.loadAd();
            idle();
            AudienceNetworkAds.testFill = i % 2 == 0;
            int dialogs = ShadowDialog.getShownDialogs().size();
            NativeAdHelper.showInterstitial(a, facebook, "I", new Intent(a, Activity.class), false, false);
            idle();
            assertNotNull("case " + i, shadowOf(a).getNextStartedActivity());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void adSizeWidthBandsAndHeightClamp() {
        // width dp, screen height dp, banner height: 320x50, 68, 468x60, 81, 728x90 bands; then
        // the cap (15% of the height, at most 90) and the floor of 50.
        int[][] cases = {{392, 785, 61}, {480, 785, 68}, {600, 785, 77}, {640, 785, 81},
                {700, 785, 87}, {800, 785, 90}, {700, 500, 75}, {392, 400, 60}, {392, 300, 50}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp-xhdpi");
            f_2 size = NativeAdHelper.getAdSize(screen());
            assertEquals(c[0], size.width);
            assertEquals(c[0] + "x" + c[1], c[2], size.height);
            assertTrue(size.d_4);
        }
    }
}
