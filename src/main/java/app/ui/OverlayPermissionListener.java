/*
 * On a dialog click, closes the dialog and opens the system settings screen where this app can be
 * allowed to draw over other apps.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideoPlayerActivity;

public class OverlayPermissionListener implements DialogInterface.OnClickListener {

    public final VideoPlayerActivity activity;

    public OverlayPermissionListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The package: URI selects this app's entry, and the clicked button index is used as the
        // request code, e.g. -1 for the positive button.
        this.activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.activity.getPackageName())), which);
    }
}
