// Stand-in for the image loader's request manager (d.c.a.k): starts request builders.
package d.c.a;

public class k {
    /** Builder that loads a bitmap. */
    public j i() {
        return new j();
    }

    /** Builder for an image url. */
    public j l(String url) {
        return i().x(url);
    }
}
