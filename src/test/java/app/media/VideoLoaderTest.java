/*
 * Builds a cursor in the loader's own column layout and checks that parseCursor keeps only the
 * rows whose size and duration parse, in cursor order.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoLoaderTest {

    @Test
    public void parseCursorKeepsGoodRowsAndDropsRowsWithBadSizeOrDuration() {
        VideoLoader loader = new VideoLoader(RuntimeEnvironment.getApplication());
        MatrixCursor cursor = new MatrixCursor(loader.projection);
        cursor.addRow(row("1", "/sdcard/Movies/a.mp4", "5000", "61000"));
        cursor.addRow(row("2", "/sdcard/Movies/b.mp4", "big", "61000"));
        cursor.addRow(row("3", "/sdcard/Movies/c.mp4", "7000", "long"));
        // Rows 2 and 3 carry a non-numeric size and a non-numeric duration; only rows 1 and 4
        // should come out, with their sizes.
        cursor.addRow(row("4", "/sdcard/Movies/d.mp4", "9000", "3725000"));

        List<VideoItem> items = loader.parseCursor(cursor);

        assertEquals(2, items.size());
        assertEquals("/sdcard/Movies/a.mp4", items.get(0).path);
        assertEquals(5000, items.get(0).size);
        assertEquals("/sdcard/Movies/d.mp4", items.get(1).path);
        assertEquals(9000, items.get(1).size);
        // The field keeps its own list; callers store the result themselves.
        assertEquals(0, loader.videos.size());
    }

    /**
     * Values are positional, so their order must follow loader.projection, with duration fifth,
     * size seventh and path eighth.
     */
    private static Object[] row(String id, String path, String size, String duration) {
        return new Object[]{id, "name", "title", "1700000000", duration, "1280x720", size, path, "video/mp4"};
    }
}
