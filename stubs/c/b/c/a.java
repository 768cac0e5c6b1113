// Stand-in for the support ActionBar: forwards to the framework ActionBar of the window.
package c.b.c;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * setDisplayHomeAsUpEnabled: shows the Up arrow, which reports android.R.id.home.
     */
    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
