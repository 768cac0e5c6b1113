package app.ads.nativead.util;

import android.app.Activity;
import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

/** Fills the native ad slot with the app's own placeholder (R.layout.native_ad_placeholder). */
public class NativeAdPlaceholderLoader {
    private final Activity activity;
    private final View slot;

    public NativeAdPlaceholderLoader(Activity activity, View slot) {
        this.activity = activity;
        this.slot = slot;
    }

    public void load() {
        PlaceholderSlot.fill(activity, slot, R.layout.native_ad_placeholder);
    }
}
