package d.f.b.b.a;

/** Stand-in for Google Mobile Ads' LoadAdError (shrunk name): a code and a message. */
public class n {
    public final int a;
    public final String b;

    public n(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
