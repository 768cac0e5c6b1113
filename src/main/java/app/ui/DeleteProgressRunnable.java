/*
 * Steps a progress dialog once every 500 ms through the list activity's handler. When the dialog
 * reaches its maximum, it removes the selected items from both video lists, leaves selection mode,
 * resets the selection and refreshes the adapter.
 */
package app.ui;

import android.app.ProgressDialog;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.VideosListActivity;

import java.util.ArrayList;

public class DeleteProgressRunnable implements Runnable {


    public final VideosListActivity activity;
    public final ProgressDialog dialog;

    public DeleteProgressRunnable(VideosListActivity videosListActivity, ProgressDialog progressDialog) {
        this.activity = videosListActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        // With max 10 and progress 0, ten more posts follow, about 5 seconds, before the final
        // branch runs.
        if (this.dialog.getProgress() != this.dialog.getMax()) {
            this.dialog.incrementProgressBy(1);
            this.activity.handler.postDelayed(this, 500);
            return;
        }
        this.activity.handler.removeCallbacks(this);
        this.dialog.dismiss();
        for (int i = 0; i < this.activity.selectedItems.size(); i++) {
            this.activity.videos.remove(this.activity.selectedItems.get(i));
            this.activity.allVideos.remove(this.activity.selectedItems.get(i));
            // videoItems then refers to the same list object as videos.
            this.activity.videoItems = this.activity.videos;
        }
        this.activity.selectionMode = false;
        // A new empty list replaces the old selection instead of clearing it in place.
        this.activity.selectedItems = new ArrayList();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.deleteCancelled = true;
    }
}
