package d.f.b.b.e.a;

/** Stand-in for Google Mobile Ads' internal client holder (shrunk name): j is the instance, b its provider. */
public class qk2 {
    public static final qk2 j = new qk2();

    public final gk2 b = new gk2();
}
