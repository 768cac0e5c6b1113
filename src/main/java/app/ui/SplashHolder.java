package app.ui;

import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

/**
 * Carries the splash activity for the click listeners that need it.
 */
public class SplashHolder implements d.b.e.c_2 {

    public final SplashActivity activity;

    public SplashHolder(SplashActivity splashActivity) {
        this.activity =  splashActivity;
    }

}
