/*
 * Ends zoom mode in the video player: it hides the zoom bar, turns off zooming on the zoom layout
 * and shows a short confirming toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideoPlayerActivity;

public class ZoomResetClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public ZoomResetClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.zoomBar.setVisibility(View.GONE);
        activity.zoomLayout.setZoomEnabled(false);
        Toast.makeText(activity, "Zooming finished", Toast.LENGTH_SHORT).show();
    }


}
