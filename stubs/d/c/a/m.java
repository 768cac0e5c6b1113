// Stand-in for the image loader's request manager retriever (d.c.a.m).
package d.c.a;

import android.app.Activity;

public class m {
    /** Request manager for an activity. */
    public k e(Activity activity) {
        return new k();
    }

    /** Request manager for an activity (the form the list screen calls). */
    public k c(Activity activity) {
        return new k();
    }
}
