/*
 * Opens AppConstants.appStoreUrl, which the config answer may have set, in a viewing activity and
 * then finishes the splash activity, so the app stops at the update prompt.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.nativead.AppConstants;

public class OpenStoreClickListener implements View.OnClickListener {

    public final SplashHolder holder;

    public OpenStoreClickListener(SplashHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.appStoreUrl)));
        holder.activity.finish();
    }
}
