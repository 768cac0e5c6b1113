// Stand-in for the AppCompat AlertDialog and its Builder: a framework AlertDialog built from the
// builder's params.
package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {

    private g_2(Context context) {
        super(context);
    }

    /**
     * The Builder: callers fill the params in field a, then a() creates the dialog.
     */
    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setMessage(a.f);
            dialog.setCancelable(a.k);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
