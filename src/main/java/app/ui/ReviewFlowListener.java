/*
 * Handles the answer to a review request. When task.e() is true, it reads ReviewInfo from task.d()
 * and starts the review dialog activity. The intent carries the review's confirmation intent, the
 * current system UI flags and a result receiver built on a new task source, and ReviewDoneListener
 * is then attached to that source's task. Otherwise the app's store page opens, first by market
 * scheme and then by web address.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.MainActivity;

import d.f.b.d.a.h.r;

import java.util.concurrent.Executor;

public final class ReviewFlowListener implements d.f.b.d.a.h.a {
    public final MainActivity activity;
    public final d.f.b.d.a.f.c_2 reviewManager;

    public ReviewFlowListener(MainActivity activity, d.f.b.d.a.f.c_2 manager) {
        this.activity = activity;
        this.reviewManager = manager;
    }

    @Override
    public final void a(r task) {
        if (task.e()) {
            Log.e("Review App", "Request Success");
            // The cast relies on the successful task carrying a ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            // The receiver passed in the intent and the listener attached below share this one
            // source.
            d.f.b.d.a.h.n taskSource = new d.f.b.d.a.h.n();
            intent.putExtra("result_receiver", new d.f.b.d.a.f.b_2(reviewManager.b, taskSource));
            activity.startActivity(intent);
            r flowTask = taskSource.a;
            ReviewDoneListener reviewDoneListener = new ReviewDoneListener(activity);
            Executor executor = d.f.b.d.a.h.e_2.a;
            // The done listener runs on the fixed executor taken just above.
            flowTask.b.a(new d.f.b.d.a.h.g_2(executor, reviewDoneListener));
            flowTask.c();
        } else {
            StringBuilder marketUrl = new StringBuilder("market://details?id=");
            marketUrl.append(activity.getPackageName());
            Uri marketUri = Uri.parse(marketUrl.toString());
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                StringBuilder webUrl = new StringBuilder("https://play.google.com/store/apps/details?id=");
                webUrl.append(activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl.toString())));
            }
        }
    }
}
