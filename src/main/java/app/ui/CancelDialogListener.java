/*
 * Dialog button handler that only cancels the dialog it is clicked in; its constructor keeps no
 * reference to the activity.
 */
package app.ui;

import android.content.DialogInterface;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideoPlayerActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {


    public CancelDialogListener(VideoPlayerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
