package d.f.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.f.b.b.a.e_2;
import d.f.b.b.a.l;
import d.f.b.b.a.n;
import d.f.b.b.a.p;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (shrunk name). a(...) answers on the main looper:
 * b(ad) with an ad of the ad unit id while p.testFill is set, else a(n) "no fill". c(activity)
 * shows it, and it is dismissed at once: the callback set by b(l) gets a(), posted.
 */
public class a {
    public final String adUnitId;
    private l callback;

    a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, final String adUnitId, e_2 request, final b_2 loadCallback) {
        final boolean fill = p.testFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loadCallback.b(new a(adUnitId));
                } else {
                    loadCallback.a(new n(3, "No fill."));
                }
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }
}
