/*
 * Builds a text row with an optional button; unlike the Audience Network template, it shows no ad
 * icon or AdChoices mark, and the button has no click handler.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Facebook Audience Network's NativeBannerAdView: render builds a plain row with
 * the ad's advertiser name, social context and call-to-action button, coloured by the attributes.
 */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(type.heightDp * density)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(ad.getAdvertiserName());
        title.setTextColor(attributes.titleTextColor);
        TextView description = new TextView(context);
        description.setText(ad.getAdSocialContext());
        description.setTextColor(attributes.descriptionTextColor);
        texts.addView(title);
        texts.addView(description);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        if (ad.hasCallToAction()) {
            Button action = new Button(context);
            action.setText(ad.getAdCallToAction());
            action.setBackgroundColor(attributes.buttonColor);
            action.setTextColor(attributes.buttonTextColor);
            row.addView(action);
        }
        return row;
    }
}
