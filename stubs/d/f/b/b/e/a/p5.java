package d.f.b.b.e.a;

import d.f.b.b.a.w.k;

/** Stand-in for Google Mobile Ads' internal wrapper (shrunk name) of the native ad loaded listener. */
public class p5 {
    final k.a listener;

    public p5(k.a listener) {
        this.listener = listener;
    }
}
