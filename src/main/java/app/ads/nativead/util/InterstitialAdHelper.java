package app.ads.nativead.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

/**
 * The app's own house interstitial: a full-screen dialog (R.layout.house_interstitial) that the
 * user closes with its Close button (or Back). Once it is dismissed, dismissCallback, if set by
 * then, is told.
 */
public class InterstitialAdHelper {

    public interface InterstitialDismissCallback {
        void onDismissed();
    }

    /** Set by the caller, usually just after show(); read when the dialog is dismissed. */
    public InterstitialDismissCallback dismissCallback;

    private final Activity activity;

    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.house_interstitial);
        dialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissCallback != null) {
                    dismissCallback.onDismissed();
                }
            }
        });
        dialog.show();
    }
}
