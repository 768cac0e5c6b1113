/*
 * Drives MainActivity under Robolectric against six media rows added before each test, checking
 * the storage permission prompt and its refusal paths, the drawer's two entries, and the folder
 * list. Tests that need the folder list call load, which pumps the main looper until folderAdapter
 * is replaced. They read row texts through text, which takes each row's second child as holding
 * the name and then the count. The static interstitial toggle is zeroed after every test so no
 * test starts with a value left by another.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.nativead.NativeAdHelper;
import com.video.player.saxvideoplayer.hdvideoplayer.MediaRows;
import com.video.player.saxvideoplayer.hdvideoplayer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: the prompt test compares the requested permissions against this array element
     * by element.
     */
    static final String[] BOTH = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    @Before
    public void rows() {
        MediaRows.install();
        // Six rows in four parent folders: one under /storage/emulated/0, shown as Internal
        // Storage, two under /sd/Movies, one under /sd/apple and two under /usb/Movies.
        MediaRows.add("/storage/emulated/0/a.mp4", 5000, 1, "1000");
        MediaRows.add("/sd/Movies/b.mp4", 5000, 2, "1000");
        MediaRows.add("/sd/apple/c.mp4", 5000, 3, "1000");
        MediaRows.add("/sd/Movies/d.mp4", 5000, 4, "1000");
        MediaRows.add("/usb/Movies/e.mp4", 5000, 5, "1000");
        MediaRows.add("/usb/Movies/f.mp4", 5000, 6, "1000");
    }

    @After
    public void reset() {
        NativeAdHelper.interstitialToggle = 0;
    }

    /**
     * With granted true the permissions exist before setup, so the activity lists folders without
     * asking; with false it is left to ask for them.
     */
    MainActivity start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BOTH);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Waits until folderAdapter is no longer the given object. Each pass runs what was posted to
     * the main looper and sleeps 10 ms so other threads can progress, for at most 500 passes; on
     * timeout it returns quietly and the caller's assertions fail.
     */
    static void load(MainActivity a, Object old) throws Exception {
        for (int i = 0; i < 500 && a.folderAdapter == old; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    static String text(MainActivity a, int row, int view) {
        // Child 1 of a row is taken as the group of texts; index 0 is the folder name and index 1
        // the video count.
        ViewGroup texts = (ViewGroup) ((ViewGroup) a.recyclerView.getChildAt(row)).getChildAt(1);
        return ((TextView) texts.getChildAt(view)).getText().toString();
    }

    @Test
    public void grantingAtThePromptListsFoldersByParentPathSortedByName() throws Exception {
        MainActivity a = start(false);
        // Started without a grant, the activity has already asked for both permissions during
        // setup.
        assertArrayEquals(BOTH, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        shadowOf(a.getApplication()).grantPermissions(BOTH);
        // Request code 1 with two zeros, PERMISSION_GRANTED, stands for accepting the prompt.
        a.onRequestPermissionsResult(1, BOTH, new int[]{0, 0});
        // Waiting starts from null because the list has no adapter before the grant.
        load(a, null);
        String[] names = {"Internal Storage", "Movies", "Movies", "apple"};
        String[] counts = {"1 Video", "2 Videos", "2 Videos", "1 Video"};
        // The two Movies rows stay apart because /sd/Movies and /usb/Movies are different parent
        // paths; counts read "1 Video" for one and "2 Videos" for two.
        assertEquals(4, a.recyclerView.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(a, i, 0));
            assertEquals(counts[i], text(a, i, 1));
        }
    }

    @Test
    public void refusingShowsRationaleWhoseGrantAsksAgainElseTheToast() {
        MainActivity a = start(false);
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        // -1 is PERMISSION_DENIED; since a rationale is wanted for READ_EXTERNAL_STORAGE, the
        // refusal shows a dialog whose positive button asks again.
        a.onRequestPermissionsResult(1, BOTH, new int[]{-1, -1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest again = shadowOf(a).getLastRequestedPermission();
        // The second request carries only the read permission, under the same code 1.
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE}, again.requestedPermissions);
        assertEquals(1, again.requestCode);

        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, false);
        // With the rationale switched off, even an empty results array ends in the settings toast
        // instead of a dialog.
        a.onRequestPermissionsResult(1, BOTH, new int[0]);
        assertEquals("Permission not granted. Kindly grant permission from settings.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuImageOpensTheDrawer() {
        MainActivity a = start(false);
        View nav = a.findViewById(R.id.nav_view);
        // The drawer starts hidden, and the menu image makes it visible.
        assertEquals(View.GONE, nav.getVisibility());
        a.menuImage.performClick();
        assertEquals(View.VISIBLE, nav.getVisibility());
    }

    @Test
    public void rateUsStartsTheMarketLink() {
        MainActivity a = start(false);
        a.menuImage.performClick();
        ViewGroup nav = a.findViewById(R.id.nav_view);
        // Child 0 of the drawer is the rate entry: it starts a market link for this package and
        // hides the drawer again.
        nav.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), market.getDataString());
        assertEquals(View.GONE, nav.getVisibility());
    }

    @Test
    public void privacyPolicyOpensThePolicyAndItsBackReturns() {
        MainActivity a = start(false);
        ((ViewGroup) a.findViewById(R.id.nav_view)).getChildAt(1).performClick();
        Intent policy = shadowOf(a).getNextStartedActivity();
        // The started intent is replayed into a real PrivacyWebActivity; its web view must have
        // loaded the policy URL, and the web view's first sibling acts as back, finishing the
        // activity.
        PrivacyWebActivity p = Robolectric.buildActivity(PrivacyWebActivity.class, policy).setup().get();
        assertEquals("https://privacy.example/policy", shadowOf(p.webView).getLastLoadedUrl());
        ((ViewGroup) p.webView.getParent()).getChildAt(0).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void folderTapOpensItsListForResultAndTheReturnReloads() throws Exception {
        MainActivity a = start(true);
        load(a, null);
        // Row 1 is a Movies folder; the tap first shows the interstitial dialog, and only closing
        // it starts the list.
        a.recyclerView.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult list = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VideosListActivity.class.getName(), list.intent.getComponent().getClassName());
        assertEquals("Movies", list.intent.getStringExtra("name"));
        // The list is started for result with code 200 and the folder name in the name extra.
        assertEquals(200, list.requestCode);

        // A row in a new folder is added before the return, so seeing Camera afterwards shows the
        // result caused a fresh load and not reuse of the old list.
        MediaRows.add("/sd/Camera/g.mp4", 5000, 7, "1000");
        Object old = a.folderAdapter;
        // -1 is RESULT_OK, the code the list's back button sets; load then waits for an adapter
        // other than the one captured above.
        shadowOf(a).receiveResult(list.intent, -1, null);
        load(a, old);
        assertEquals("Camera", text(a, 1, 0));
    }
}
