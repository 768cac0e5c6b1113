package d.f.b.b.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' MobileAds (shrunk name). */
public class p {
    /**
     * Test switch, never set by the app: while true, AdMob loads (app open ad b0.a, banner h,
     * native loader) fill with an ad whose texts come from its ad unit id; while false (the
     * default) they answer "no fill".
     */
    public static boolean testFill;

    public static void l(Context context) {
    }

    public static void m(r configuration) {
    }

    /** A null check: returns the reference, or throws NullPointerException with the message. */
    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
