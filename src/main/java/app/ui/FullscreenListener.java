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
        // Bit 4 is View.SYSTEM_UI_FLAG_FULLSCREEN; once it clears and the bars are shown, the full
        // flag set is reapplied.
        if ((visibility & 4) == 0) {
            this.view.setSystemUiVisibility(5894);
        }
    }

}
