/*
 * Turns rows of a video media query into VideoItem objects holding only path and size. parseCursor
 * reads every projected column of each row, but the other values it reads or formats are dropped.
 * A row that throws, for example on a missing column or a non-numeric number, is logged and
 * skipped, so the result can be shorter than the cursor.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class VideoLoader {
    /**
     * Each name must exist in the cursor, because getColumnIndexOrThrow fails on a missing one and
     * that row is then skipped.
     */
    public String[] projection = {"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size", "_data", "mime_type"};
    public Context context;
    /**
     * parseCursor does not fill this list; it returns a new one each call.
     */
    public List<VideoItem> videos = new ArrayList();

    public VideoLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public final List<VideoItem> parseCursor(Cursor cursor) {
        ArrayList items = new ArrayList();
        // Reading starts from the cursor's current position, so rows it has already passed are not
        // read again, and the cursor is left open.
        while (cursor.moveToNext()) {
            try {
                VideoItem videoItem = new VideoItem();
                Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
                cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                cursor.getString(cursor.getColumnIndexOrThrow("title"));
                // date_added is in seconds; times 1000 gives milliseconds, e.g. 60 becomes 60000.
                long addedMillis = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("date_added"))) * 1000;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(addedMillis);
                simpleDateFormat.format(calendar.getTime());
                d.f.b.c.Utils.formatDuration(cursor.getString(cursor.getColumnIndexOrThrow("duration")));
                cursor.getString(cursor.getColumnIndexOrThrow("resolution"));
                // A null or non-numeric size throws here and drops the whole row.
                videoItem.size = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size")));
                d.f.b.c.Utils.formatSize(Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("_size"))), false);
                videoItem.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                items.add(videoItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return items;
    }
}
