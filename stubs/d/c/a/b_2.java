// Stand-in for the image loader's entry point (d.c.a.b_2).
package d.c.a;

import android.content.Context;

public class b_2 {
    private static final m RETRIEVER = new m();

    /** The retriever that hands out request managers. */
    public static m c(Context context) {
        return RETRIEVER;
    }
}
