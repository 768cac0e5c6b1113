package d.f.b.b.e.a;

import d.f.b.b.a.c_2;

/** Stand-in for Google Mobile Ads' internal wrapper (shrunk name) of an AdListener. */
public class nj2 {
    final c_2 listener;

    public nj2(c_2 listener) {
        this.listener = listener;
    }
}
