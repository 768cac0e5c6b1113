/*
 * Drives VideoPlayerActivity with a two-item list and inspects its VideoView through Robolectric's
 * shadow. It covers playback of the first path, advancing on completion, the error dialog, back,
 * and the zoom bar with a synthesized pinch. It also covers the popup button with and without
 * overlay permission. The overlay flag lives statically in ShadowSettings, so it is reset after
 * each test.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @After
    public void resetOverlayPermission() {
        ShadowSettings.setCanDrawOverlays(false);
    }

    // Started as VideosListActivity starts it: the first of a list of two.
    private VideoPlayerActivity start() {
        // Each list entry is a map holding only a path key; the path and position extras select
        // /a.mp4 as the starting item.
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (String path : new String[]{"/a.mp4", "/b.mp4"}) {
            HashMap<String, String> row = new HashMap<>();
            row.put("path", path);
            list.add(row);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("path", "/a.mp4").putExtra("position", 0).putExtra("pathList", list);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    private AlertDialog click(VideoPlayerActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so the dialog the click shows exists before the latest dialog is read; the cast
        // fails if it is not an AlertDialog.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void playsTheVideoThenTheNextOfTheListOnCompletion() {
        ShadowVideoView video = shadowOf(start().videoView);
        assertEquals("/a.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Completion on /a.mp4 moves to /b.mp4; completion on the last item keeps /b.mp4 instead
        // of wrapping to the start.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/b.mp4", video.getVideoPath());
        video.getOnCompletionListener().onCompletion(null);
        assertEquals("/b.mp4", video.getVideoPath());
    }

    @Test
    public void failingFileShowsDialogAndOkLeaves() {
        VideoPlayerActivity activity = start();
        // what 1 is MediaPlayer.MEDIA_ERROR_UNKNOWN; OK in the resulting dialog stops playback and
        // finishes the activity.
        shadowOf(activity.videoView).getOnErrorListener().onError(null, 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(ShadowVideoView.STOP, shadowOf(activity.videoView).getCurrentVideoState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeaves() {
        VideoPlayerActivity activity = start();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void zoomShowsBarPinchScalesAndDoneHidesIt() {
        VideoPlayerActivity activity = start();
        activity.findViewById(R.id.zoom).performClick();
        assertEquals(View.VISIBLE, activity.zoomBar.getVisibility());
        pinch(activity);
        // The pinch widens the finger gap from 100 to 300 pixels, so the view's scale must grow
        // past 1.
        assertTrue(activity.videoView.getScaleX() > 1f);
        activity.findViewById(R.id.zoomDone).performClick();
        assertEquals(View.GONE, activity.zoomBar.getVisibility());
        assertEquals("Zooming finished", ShadowToast.getTextOfLatestToast());
    }

    // Two fingers on the zoom area moving apart.
    private void pinch(VideoPlayerActivity activity) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
        for (int k = 0; k < 2; k++) {
            ids[k] = new MotionEvent.PointerProperties();
            ids[k].id = k;
            at[k] = new MotionEvent.PointerCoords();
            at[k].y = 100;
        }
        // Step 0 sends ACTION_DOWN for pointer 0, then ACTION_POINTER_DOWN with pointer index 1
        // shifted into bits 8 and up. Steps 1 to 10 are moves 20 ms apart, each spreading the
        // fingers 10 pixels outward, from x 100 and 200 to 0 and 300.
        for (int step = 0; step <= 10; step++) {
            at[0].x = 100 - step * 10;
            at[1].x = 200 + step * 10;
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << 8) : MotionEvent.ACTION_MOVE;
            if (step == 0) {
                // The arguments after the coordinates are meta state 0, button state 0, x and y
                // precision 1, then device id, edge flags, source and flags, all 0.
                activity.zoomLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
            }
            activity.zoomLayout.dispatchTouchEvent(MotionEvent.obtain(0, step * 20, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void popupWithoutPermissionAllowOpensOverlaySettings() {
        VideoPlayerActivity activity = start();
        // Without overlay permission the popup button shows a dialog; its positive button opens
        // overlay settings for this package, and the player stays open.
        click(activity, R.id.popup).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void popupWithoutPermissionCancelCloses() {
        VideoPlayerActivity activity = start();
        AlertDialog dialog = click(activity, R.id.popup);
        // Cancel only dismisses the dialog; no activity is started.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void popupWithPermissionAddsOverlayAndFinishes() {
        // With the permission granted before start, the popup adds a VideoView for the same path
        // to the window manager and finishes the player.
        ShadowSettings.setCanDrawOverlays(true);
        VideoPlayerActivity activity = start();
        activity.findViewById(R.id.popup).performClick();
        Object windowManager = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The last view added to the window manager is taken as the popup's VideoView.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        assertEquals("/a.mp4", shadowOf((VideoView) views.get(views.size() - 1)).getVideoPath());
        assertTrue(activity.isFinishing());
    }
}
