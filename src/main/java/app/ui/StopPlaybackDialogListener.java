/*
 * Dialog button handler that closes the dialog and then calls the player activity's stopPlayback,
 * so playback stops only once the user confirms.
 */
package app.ui;

import android.content.DialogInterface;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideoPlayerActivity;

public class StopPlaybackDialogListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public StopPlaybackDialogListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.stopPlayback();
    }
}
