/*
 * Tests call install() to register the provider and empty the shared list, then call add() for
 * each row; query() answers from that list, filtered by bucket when asked. Because rows is static,
 * every installed provider and every test share one list until the next install().
 */
package com.video.player.saxvideoplayer.hdvideoplayer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store for tests: a provider for authority "media" serving the rows a test
 * makes. The selection bucket_display_name = ? keeps the rows of the bucket in its argument.
 */
public class MediaRows extends ContentProvider {
    public static final List<Map<String, String>> rows = new ArrayList<>();

    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
    }

    /** Adds a video row; the bucket is the parent folder's name. */
    public static void add(String path, long size, long dateSeconds, String duration) {
        Map<String, String> row = new HashMap<>();
        // Ids count from 1 in the order rows are added: the third row added after install() gets
        // "3".
        row.put("_id", String.valueOf(rows.size() + 1));
        row.put("_display_name", new File(path).getName());
        row.put("title", new File(path).getName());
        row.put("date_added", String.valueOf(dateSeconds));
        row.put("date_modified", String.valueOf(dateSeconds));
        row.put("duration", duration);
        row.put("resolution", "1280x720");
        row.put("_size", String.valueOf(size));
        row.put("_data", path);
        row.put("mime_type", "video/mp4");
        // For /sdcard/Movies/a.mp4 the bucket is "Movies".
        row.put("bucket_display_name", new File(path).getParentFile().getName());
        rows.add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only this exact selection string filters; any other selection, and the sort order, is
        // ignored and every row is returned.
        String bucket = "bucket_display_name = ?".equals(selection) ? args[0] : null;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, String> row : rows) {
            if (bucket == null || bucket.equals(row.get("bucket_display_name"))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A requested column the row lacks comes back as null, and every value is a
                    // string.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are not kept: insert returns null and delete and update report 0 rows, so only add()
     * changes the data.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
