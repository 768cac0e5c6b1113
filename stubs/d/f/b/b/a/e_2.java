package d.f.b.b.a;

/** Stand-in for Google Mobile Ads' AdRequest (shrunk name) and its builder e_2.a. */
public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
