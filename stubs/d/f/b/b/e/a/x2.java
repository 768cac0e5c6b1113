package d.f.b.b.e.a;

import d.f.b.b.a.w.d_2;

/** Stand-in for Google Mobile Ads' internal wrapper (shrunk name) of NativeAdOptions. */
public class x2 {
    public x2(d_2 options) {
    }
}
