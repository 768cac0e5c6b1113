/*
 * Completion callback for the review flow; it only logs, whatever the task's outcome.
 */
package app.ui;

import android.util.Log;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.MainActivity;

import d.f.b.d.a.h.r;

public class ReviewDoneListener implements d.f.b.d.a.h.a<Void> {
    public ReviewDoneListener(MainActivity activity) {
    }

    @Override
    public void a(r<Void> task) {
        Log.e("Review App", "Complete");
    }
}
