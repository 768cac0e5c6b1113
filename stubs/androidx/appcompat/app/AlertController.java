// Stand-in for AppCompat's AlertController: only its params holder, which c.b.c.g_2.a fills.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /**
     * The dialog params: message, cancelable, positive and negative buttons.
     */
    public static class b_2 {
        public CharSequence f;
        public boolean k = true;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
