package d.f.b.b.a;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (shrunk name): a() = dismissed. */
public abstract class l {
    public void a() {
    }
}
