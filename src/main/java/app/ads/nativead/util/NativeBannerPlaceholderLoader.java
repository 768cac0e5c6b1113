/*
 * Holds an activity and a view until load() is called, then hands both to PlaceholderSlot.fill,
 * which swaps the slot's children for the native banner placeholder.
 */
package app.ads.nativead.util;

import android.app.Activity;
import android.view.View;

import com.video.player.saxvideoplayer.hdvideoplayer.R;

/** Fills the native banner slot with the app's own placeholder (R.layout.native_banner_placeholder). */
public class NativeBannerPlaceholderLoader {
    private final Activity activity;
    private final View slot;

    public NativeBannerPlaceholderLoader(Activity activity, View slot) {
        this.activity = activity;
        this.slot = slot;
    }

    public void load() {
        PlaceholderSlot.fill(activity, slot, R.layout.native_banner_placeholder);
    }
}
