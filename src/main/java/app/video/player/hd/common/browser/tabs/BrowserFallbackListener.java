package app.video.player.hd.common.browser.tabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in whatever app handles it when no browser offers custom tabs.
 */
public class BrowserFallbackListener {

    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
