package d.f.b.b.a;

/** Stand-in for Google Mobile Ads' AdSize (shrunk name): a width and a height in dp. */
public class f_2 {
    /** 0 x 0, the invalid size. */
    public static final f_2 o = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Set by the app on adaptive sizes (and on o when the screen cannot be measured). */
    public boolean d_4;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
