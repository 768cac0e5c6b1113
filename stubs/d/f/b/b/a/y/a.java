package d.f.b.b.a.y;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal logger (shrunk name): both calls just log. */
public class a {
    public static void O1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void K1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
