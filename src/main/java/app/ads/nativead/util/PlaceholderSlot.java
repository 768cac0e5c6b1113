package app.ads.nativead.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Empties an ad slot and inflates a placeholder layout into it. */
final class PlaceholderSlot {
    private PlaceholderSlot() {
    }

    static void fill(Activity activity, View slot, int layout) {
        // A screen without this slot (or a slot that is not a ViewGroup) has nothing to fill.
        if (!(slot instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) slot;
        group.removeAllViews();
        LayoutInflater.from(activity).inflate(layout, group, true);
    }
}
