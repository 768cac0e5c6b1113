package d.f.b.b.e.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' internal ad loader builder factory (shrunk name). */
public class lk2 {
    private final String adUnitId;

    public lk2(gk2 clientProvider, Context context, String adUnitId, za adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public gl2 b(Context context, boolean unused) {
        return new gl2(adUnitId);
    }
}
