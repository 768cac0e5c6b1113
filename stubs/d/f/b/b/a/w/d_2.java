package d.f.b.b.a.w;

import d.f.b.b.a.u;

/** Stand-in for Google Mobile Ads' NativeAdOptions (shrunk name) and its builder d_2.a (e = video options). */
public class d_2 {
    d_2(a builder) {
    }

    public static class a {
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
