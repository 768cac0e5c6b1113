/*
 * Closes the update dialog and lets the splash activity load ads; SplashHolder attaches it to the
 * update dialog's later button.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final SplashHolder holder;

    public final Dialog dialog;

    public DismissClickListener(SplashHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.activity.loadAds();
    }
}
