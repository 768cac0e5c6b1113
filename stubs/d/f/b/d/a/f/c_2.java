// Stand-in for Play Core's review manager (d.f.b.d.a.f.c_2), an app-store stand-in: there is no
// store here, so the review request fails unless a test's own call sets testStoreAvailable.
package d.f.b.d.a.f;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

public class c_2 {
    /** Set only by a test's own call: the store answers review requests. */
    public static boolean testStoreAvailable = false;

    public final Handler b = new Handler(Looper.getMainLooper());
    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Requests the review flow; the task completes on the main looper. */
    public d.f.b.d.a.h.r<ReviewInfo> a() {
        final d.f.b.d.a.h.n<ReviewInfo> source = new d.f.b.d.a.h.n<>();
        final boolean available = testStoreAvailable;
        b.post(new Runnable() {
            @Override
            public void run() {
                if (available) {
                    Uri listing = Uri.parse("market://details?id=" + context.getPackageName());
                    source.b(new ReviewInfo(new Intent(Intent.ACTION_VIEW, listing)));
                } else {
                    source.c(new IllegalStateException("No app store on this device"));
                }
            }
        });
        return source.a;
    }
}
