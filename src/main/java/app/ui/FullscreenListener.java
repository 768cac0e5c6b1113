package app.ui;

import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

public class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public FullscreenListener(SplashActivity activity, View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Once the fullscreen flag clears and the bars are shown, the full flag set is reapplied.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            this.view.setSystemUiVisibility(5894);
        }
    }

}
