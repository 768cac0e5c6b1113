/*
 * Click handler that routes a view click to the video player activity's back handling, so the
 * button acts like a system back press.
 */
package app.ui;

import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideoPlayerActivity;

public class BackClickListener implements View.OnClickListener {
    public final VideoPlayerActivity activity;

    public BackClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
