package app.ui;

import android.app.Dialog;

import com.video.player.saxvideoplayer.hdvideoplayer.R;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

import app.ads.nativead.AppConstants;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the splash activity for the click listeners that need it, and takes the config answer:
 * each key that names a field of AppConstants sets it, then the update dialog or the ads follow.
 */
public class SplashHolder implements d.b.e.c_2 {

    public final SplashActivity activity;

    public SplashHolder(SplashActivity splashActivity) {
        this.activity =  splashActivity;
    }

    @Override
    public void a(String response) {
        JSONObject config;
        try {
            config = new JSONObject(response);
        } catch (JSONException e) {
            b(e);
            return;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Field field = AppConstants.class.getField(key);
                if (field.getType() == boolean.class) {
                    field.setBoolean(null, config.getBoolean(key));
                } else if (field.getType() == String.class) {
                    field.set(null, config.getString(key));
                }
            } catch (Exception e) {
                // Keys that name no setting, or carry the wrong type, are skipped.
            }
        }
        if (config.optBoolean("update")) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_update);
            dialog.findViewById(R.id.btn_update).setOnClickListener(new OpenStoreClickListener(this));
            dialog.findViewById(R.id.btn_later).setOnClickListener(new DismissClickListener(this, dialog));
            dialog.show();
        } else {
            activity.loadAds();
        }
    }

    @Override
    public void b(Throwable error) {
        activity.loadAds();
    }
}
