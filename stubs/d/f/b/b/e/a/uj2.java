package d.f.b.b.e.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal request parcel (shrunk name): a(...) wraps a request. */
public class uj2 {
    private uj2() {
    }

    public static uj2 a(Context context, en2 request) {
        return new uj2();
    }
}
