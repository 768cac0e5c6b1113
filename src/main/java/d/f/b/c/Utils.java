package d.f.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.video.player.hd.common.browser.tabs.BrowserFallbackListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared helpers for media rows, sizes, permissions and links.
 */
public class Utils {

    /**
     * Readable size: 1000-based units when si is set, else 1024-based ones.
     */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /**
     * One video row under the key names the list screen reads.
     */
    public static HashMap<String, String> videoRow(String album, String path, String timestamp, String time, String size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("album", album);
        map.put("path", path);
        map.put("timestamp", timestamp);
        map.put("time", time);
        map.put("size", size);
        return map;
    }

    /**
     * Opens the link in a custom tab when a browser offers the custom-tabs service, else hands it
     * to the fallback.
     */
    public static void openCustomTab(Activity activity, c.d.a.c_2 customTabsIntent, Uri uri, BrowserFallbackListener fallback) {
        List<ResolveInfo> services = activity.getPackageManager()
                .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        if (services.isEmpty()) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
            return;
        }
        customTabsIntent.a_4.setPackage(services.get(0).serviceInfo.packageName);
        customTabsIntent.a_4.setData(uri);
        activity.startActivity(customTabsIntent.a_4);
    }

    /**
     * Duration in ms as "m:ss", or "h:mm:ss" from one hour on; a non-numeric value throws.
     */
    public static String formatDuration(String durationMs) {
        long seconds = Long.parseLong(durationMs) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
