/*
 * Tests VideosListActivity for one bucket, named by the name extra, against media rows added per
 * test. Where a file must exist, real files are written under a temporary folder whose path
 * contains /storage/emulated/0/Movies/. Covers dropping small files and other buckets, ordering by
 * date, name and size texts, search, action-mode selection, share, delete, and opening the player.
 * Rows are read by asking the adapter for a fresh view per position, so clicks and texts go
 * through views getView builds and not those on screen.
 */
package com.video.player.saxvideoplayer.hdvideoplayer.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import com.video.player.saxvideoplayer.hdvideoplayer.MediaRows;
import com.video.player.saxvideoplayer.hdvideoplayer.R;

import app.ads.nativead.NativeAdHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosListActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private VideosListActivity activity;
    private String dir;

    @Before
    public void setUp() {
        MediaRows.install();
        // The path keeps the emulated storage segment, which decides whether delete is offered,
        // while staying under the temporary folder.
        dir = tmp.getRoot() + "/storage/emulated/0/Movies/";
        new File(dir).mkdirs();
    }

    @After
    public void tearDown() {
        // The toggle is static, so it is zeroed so no test inherits another's value.
        NativeAdHelper.interstitialToggle = 0;
    }

    @Test
    public void listsBucketVideosOverTwentyKbNewestFirstWithNamesAndSizes() throws Exception {
        // old is 5242880 bytes, shown as 5.0 MB. new.clip.mkv is 30000 bytes, 30000 / 1024 ≈ 29.3
        // KB, and loses only its last extension. elsewhere.mp4 is newest but sits in another
        // bucket and is left out.
        add("/sdcard/Movies/old.mp4", 5242880, 1700000100);
        add("/sdcard/Movies/new.clip.mkv", 30000, 1700000300);
        add("/sdcard/Other/elsewhere.mp4", 30000, 1700000400);
        start("Movies");
        assertEquals(List.of("new.clip", "old"), names());
        assertEquals(List.of("29.3 KB", "5.0 MB"), texts(R.id.size));
    }

    @Test
    public void sizeTextsUseTheLargestUnitAboveOneAndTwentyKbIsLeftOut() throws Exception {
        // 20480 bytes is exactly 20 KB and is dropped, so only larger files pass; 20481 shows 20.0
        // KB. 1048576 is exactly 1024 KB and stays in KB, 3221225472 is 3 × 1024³ (3.0 GB) and
        // 2199023255552 is 2 × 1024⁴ (2.0 TB). Dates fall as i grows, so newest first keeps v1 to
        // v4 in order.
        long[] sizes = {20480, 20481, 1048576, 3221225472L, 2199023255552L};
        for (int i = 0; i < sizes.length; i++) {
            add("/sdcard/Movies/v" + i + ".mp4", sizes[i], 1700000000 - i);
        }
        start("Movies");
        assertEquals(List.of("v1", "v2", "v3", "v4"), names());
        assertEquals(List.of("20.0 KB", "1024.0 KB", "3.0 GB", "2.0 TB"), texts(R.id.size));
    }

    @Test
    public void searchKeepsFileNamesContainingTheTextIgnoringCaseAndEmptyShowsAll() throws Exception {
        video("Holiday.mp4", 1700000300);
        video("beach holiday.mp4", 1700000200);
        video("work.mp4", 1700000100);
        start("Movies");
        // HOLI matches both Holiday names regardless of case; movies matches nothing although it
        // names the folder, so only file names are searched.
        search("HOLI");
        assertEquals(List.of("Holiday", "beach holiday"), names());
        search("movies");
        assertEquals(List.of(), names());
        search("");
        assertEquals(List.of("Holiday", "beach holiday", "work"), names());
    }

    @Test
    public void selectionCountsItemsAndOffersDeleteOnlyUnderEmulatedStorage() throws Exception {
        video("a.mp4", 1700000200);
        // b.mp4 lies outside the emulated path, so selecting it hides delete; no file is written
        // for it.
        add("/sdcard/Movies/b.mp4", 30000, 1700000100);
        start("Movies");
        press(0);
        // The title has two spaces before item and turns plural at two.
        assertEquals("1  item", activity.actionMode.getTitle().toString());
        assertTrue(activity.menu.findItem(R.id.action_delete).isVisible());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.selected_view).getVisibility());
        assertEquals(View.GONE, activity.appBarLayout.getVisibility());
        press(1);
        assertEquals("2  items", activity.actionMode.getTitle().toString());
        assertFalse(activity.menu.findItem(R.id.action_delete).isVisible());
        // In selection mode a tap toggles the item instead of opening it, so no interstitial
        // dialog appears; clearing the last selection ends action mode and shows the app bar
        // again.
        tap(1);
        assertEquals("1  item", activity.actionMode.getTitle().toString());
        assertNull(ShadowDialog.getLatestDialog());
        tap(0);
        assertNull(activity.actionMode);
        assertFalse(activity.selectionMode);
        assertEquals(View.VISIBLE, activity.appBarLayout.getVisibility());
    }

    @Test
    public void shareStartsASendMultipleChooserWithOneServedContentUriPerFile() throws Exception {
        video("a.mp4", 1700000200);
        video("b.mp4", 1700000100);
        start("Movies");
        press(0);
        press(1);
        // Two selected files give a chooser around ACTION_SEND_MULTIPLE with one URI each from the
        // app's provider. Querying the second URI returns its display name, which needs the file
        // on disk. The selection is emptied afterwards.
        click(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("com.video.player.saxvideoplayer.hdvideoplayer.provider", uris.get(1).getAuthority());
        try (Cursor file = activity.getContentResolver().query(uris.get(1), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("b.mp4", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
        assertTrue(activity.selectedItems.isEmpty());
    }

    @Test
    public void deleteYesScansExistingFilesRunsTheProgressAndRemovesTheItems() throws Exception {
        video("a.mp4", 1700000300);
        // gone.mp4 has a row but no file; of the two selected, only a.mp4 exists, so it alone
        // reaches the media scanner.
        add(dir + "gone.mp4", 30000, 1700000200);
        video("keep.mp4", 1700000100);
        start("Movies");
        press(0);
        press(1);
        AlertDialog ask = askDelete("Do you want to delete these 2 items?");
        ask.getButton(BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(dir + "a.mp4"), new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths()));
        ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        // The progress dialog counts both selected items, including the one without a file, and
        // closes within one second of idling.
        assertEquals(2, progress.getMax());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertFalse(progress.isShowing());
        assertEquals(List.of("keep"), names());
        // Clearing the search rebuilds from the full list, which must no longer hold the deleted
        // items.
        search("");
        assertEquals(List.of("keep"), names());
    }

    @Test
    public void deleteNoKeepsTheItems() throws Exception {
        video("a.mp4", 1700000200);
        video("b.mp4", 1700000100);
        start("Movies");
        press(0);
        // One selected item gives the singular question; No empties the selection, scans nothing
        // and keeps both items, even after two seconds of idling.
        AlertDialog ask = askDelete("Do you want to delete this item?");
        ask.getButton(BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertTrue(activity.selectedItems.isEmpty());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(List.of("a", "b"), names());
    }

    @Test
    public void tapOpensThePlayerThroughTheInterstitialWithTheShownList() throws Exception {
        video("cat.mp4", 1700000300);
        video("dog.mp4", 1700000200);
        video("cow.mp4", 1700000100);
        start("Movies");
        // c matches cat and cow only, so position 1 of the shown list is cow, and the player gets
        // that filtered list of two, not all three videos.
        search("c");
        tap(1);
        // Nothing starts until the interstitial's close button is pressed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(dir + "cow.mp4", intent.getStringExtra("path"));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(2, ((List<?>) intent.getSerializableExtra("pathList")).size());
    }

    @Test
    public void backReturnsResultOk() throws Exception {
        start("Movies");
        // back1 finishes with RESULT_OK, the result MainActivity's folder test sends back to
        // trigger its reload.
        activity.findViewById(R.id.back1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private void video(String name, long date) throws Exception {
        // The file holds only its name as bytes while the row claims 30000 bytes, so the file
        // exists for existence checks and provider queries but the size shown comes from the row.
        Files.write(Paths.get(dir + name), name.getBytes());
        add(dir + name, 30000, date);
    }

    private void add(String path, long size, long date) {
        MediaRows.add(path, size, date, "1000");
    }

    private void start(String bucket) throws Exception {
        activity = Robolectric.buildActivity(VideosListActivity.class,
                new Intent().putExtra("name", bucket)).setup().get();
        // Polls up to 500 times, idling the main looper and sleeping 10 ms, until the adapter is
        // set; on timeout the test fails later.
        for (int i = 0; i < 500 && activity.adapter == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private View row(int position) {
        // A null convertView makes getView build a new row on every call, so what a later row
        // shows comes from the adapter's data, not from an earlier view.
        return activity.adapter.getView(position, null, activity.gridView);
    }

    private List<String> names() {
        return texts(R.id.tittle);
    }

    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            texts.add(((TextView) row(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private void press(int position) {
        row(position).findViewById(R.id.view_place1).performLongClick();
    }

    private void tap(int position) {
        row(position).findViewById(R.id.view_place1).performClick();
    }

    private void search(String text) {
        ((TextView) activity.findViewById(R.id.search_src_text)).setText(text);
    }

    private void click(int id) {
        // Drives the action item through the callback itself, with the current action mode and
        // menu item, instead of clicking the toolbar.
        activity.actionCallback.onActionItemClicked(activity.actionMode, activity.menu.findItem(id));
    }

    private AlertDialog askDelete(String question) {
        click(R.id.action_delete);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The question text carries the selection count, which tells the one-item and two-item
        // wordings apart.
        assertEquals(question, shadowOf(ask).getMessage().toString());
        return ask;
    }
}
