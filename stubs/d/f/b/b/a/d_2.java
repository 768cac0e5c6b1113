package d.f.b.b.a;

import android.content.Context;

import d.f.b.b.e.a.gl2;

/** Stand-in for Google Mobile Ads' AdLoader (shrunk name): the context and the loader it drives. */
public class d_2 {
    public final Context a_4;
    public final gl2 b;

    public d_2(Context context, gl2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
