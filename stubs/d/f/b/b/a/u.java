package d.f.b.b.a;

/** Stand-in for Google Mobile Ads' VideoOptions (shrunk name) and its builder u.a (a = start muted). */
public class u {
    public u(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
