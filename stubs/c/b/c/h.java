// Stand-in for AppCompatActivity: a framework Activity whose support action bar wraps the window's
// own ActionBar.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;

public class h extends Activity {

    /**
     * The support action bar, or null when the window has no action bar.
     */
    public a F() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }
}
