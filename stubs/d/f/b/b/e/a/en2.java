package d.f.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal ad request (shrunk name), built from dn2. */
public class en2 {
    public en2(dn2 builder) {
    }
}
