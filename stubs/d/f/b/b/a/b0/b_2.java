package d.f.b.b.a.b0;

import d.f.b.b.a.n;

/** Stand-in for Google Mobile Ads' AppOpenAdLoadCallback (shrunk name): a(n) failed, b(ad) loaded. */
public abstract class b_2 {
    public void a(n error) {
    }

    public void b(Object ad) {
    }
}
