package d.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' internal utility (shrunk name): b is a main-looper Handler. */
public class lk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
