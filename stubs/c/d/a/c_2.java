// Stand-in for CustomTabsIntent: a plain ACTION_VIEW intent, which any browser opens.
package c.d.a;

import android.content.Intent;

public class c_2 {
    public final Intent a_4;

    c_2(Intent intent) {
        this.a_4 = intent;
    }

    /**
     * The Builder; the session may be null.
     */
    public static class a {

        public a(Object session) {
        }

        public c_2 a() {
            return new c_2(new Intent(Intent.ACTION_VIEW));
        }
    }
}
