/*
 * Loads ads into an activity's views and shows full-screen ads before navigating, moving between
 * Facebook Audience Network ads, Google ads and local placeholder loaders when a request fails.
 * AppConstants.premiumEnabled and each caller's fallback flag decide which network is tried first
 * and what follows a failure. Rendering never happens in the load methods themselves but in
 * listener callbacks that run after loadAd returns, so each method only starts requests. Static
 * fields carry state between calls: pendingFacebookAd ties Facebook native callbacks to the newest
 * request, currentGoogleAd holds the shown Google native ad, and interstitialToggle alternates the
 * interstitial unit id.
 */
package app.ads.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.video.player.saxvideoplayer.hdvideoplayer.R;
import com.video.player.saxvideoplayer.hdvideoplayer.activity.SplashActivity;

import app.ads.nativead.util.InterstitialAdHelper;
import app.ads.nativead.util.NativeAdPlaceholderLoader;
import app.ads.nativead.util.NativeBannerPlaceholderLoader;

import d.f.b.b.a.d_2;
import d.f.b.b.a.e_2;
import d.f.b.b.a.f_2;
import d.f.b.b.a.h;
import d.f.b.b.a.l;
import d.f.b.b.a.n;
import d.f.b.b.a.p;
import d.f.b.b.a.u;
import d.f.b.b.a.w.k;
import d.f.b.b.e.a.dn2;
import d.f.b.b.e.a.e5;
import d.f.b.b.e.a.en2;
import d.f.b.b.e.a.gk2;
import d.f.b.b.e.a.gl2;
import d.f.b.b.e.a.lk2;
import d.f.b.b.e.a.nj2;
import d.f.b.b.e.a.p5;
import d.f.b.b.e.a.qk2;
import d.f.b.b.e.a.uj2;
import d.f.b.b.e.a.x2;
import d.f.b.b.e.a.za;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so all callers in the process share the three fields below, and the
 * activity passed to each method must have a layout containing the container ids these methods
 * look up.
 */
public class NativeAdHelper {

    /**
     * Newest Facebook native ad requested by loadNativeAd or by the Google-failure cascade in
     * loadGoogleNativeAd; each request overwrites it before loading, and onAdLoaded renders only
     * when the loaded ad is still this object, so an older request that finishes later is dropped.
     */
    public static NativeAd pendingFacebookAd;
    /**
     * Google native ad now rendered into fl_adplaceholder; when a new one arrives, a() is called
     * on this one before the field is pointed at the new ad.
     */
    public static k currentGoogleAd;

    /**
     * Flips between 0 and 1 on every showInterstitial call: 0 selects adMobInterstitialId and sets
     * it to 1, any other value selects adMobInterstitialBackupId and resets it to 0, so two
     * consecutive calls use the two ids in turn.
     */
    public static int interstitialToggle;

    /**
     * Builds the native ad view for a loaded Facebook ad: inflates native_ad_layout_2 into
     * native_ad_container, puts the AdOptionsView into ad_choices_container, fills the text views
     * from the ad and registers the views so clicks and impressions go to the SDK. The activity
     * layout must contain both container ids, otherwise findViewById returns null and the calls on
     * it throw.
     */
    public static void renderFacebookNativeAd(final NativeAd ad, final Activity activity) {

        // Detaches the ad from any views it was registered with in an earlier render, so the
        // registerViewForInteraction call at the end binds it only to the views inflated here.
        ad.unregisterView();

        NativeAdLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_2, nativeAdContainer, false);
        // The layout is inflated with attachToRoot false and added explicitly; nothing is removed
        // from native_ad_container first, so each call appends one more inflated view to it.
        nativeAdContainer.addView(nativeAdView);

        // ad_choices_container is looked up on the whole activity rather than inside the inflated
        // view, so it resolves to the first view with that id in the window.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdContainer);
        // Clearing before adding keeps exactly one AdOptionsView in the container even when the
        // same activity renders several ads in turn.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // The title field shows the advertiser name, not an ad headline; this and the CTA button
        // are the only views made clickable below.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());

        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout so the other views do not shift; its
        // text is still set on the next line even when hidden.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; the media and icon views
        // are handed to registerViewForInteraction separately as asset views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Fills the large native slot. Premium with fallback: only loadGoogleNativeAd is called, and
     * its own failure listener retries Facebook. Premium without fallback: Facebook, then the
     * placeholder on error. Not premium: Facebook first; on error, Google when the fallback flag
     * is set, otherwise the placeholder. Example: premium false, flag true, Facebook fails, so
     * onError calls loadGoogleNativeAd, and if that fails too its listener does nothing because
     * premium is off.
     */
    public static void loadNativeAd(final Activity activity, final String facebookPlacement, final boolean nativeAdNeedsAdmobFallback) {

        // The premium branch decides the order of the networks; the fallback flag then chooses
        // between going straight to Google or staying with Facebook.
        if (AppConstants.premiumEnabled) {
            if (nativeAdNeedsAdmobFallback) {
                loadGoogleNativeAd(activity, facebookPlacement);
            } else {
                // The field is set before loadAd so that onAdLoaded can compare the loaded ad
                // against the newest request.
                pendingFacebookAd = new NativeAd(activity, facebookPlacement);

                NativeAdListener nativeAdListener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        Log.e("NativeBanner", "Failed to load");

                        // The placeholder goes into fl_adplaceholder, the same frame the Google
                        // path renders into, so either network or the placeholder fills one slot.
                        NativeAdPlaceholderLoader adPlaceholderLoader =
                                new NativeAdPlaceholderLoader(activity, activity.findViewById(R.id.fl_adplaceholder));
                        adPlaceholderLoader.load();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        Log.e("NativeBanner", "Load Ads");

                        // Native ad finished downloading all assets and is ready to be rendered.
                        NativeAd facebookNativeAd = pendingFacebookAd;

                        // A later loadNativeAd call replaces pendingFacebookAd, so the callback of
                        // an earlier request sees a different object here and returns without
                        // rendering; only the newest ad is shown.
                        if (facebookNativeAd == null || facebookNativeAd != ad) {
                            return;
                        }
                        renderFacebookNativeAd(facebookNativeAd, activity);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                // The listener is attached through the load config, so callbacks come only from
                // this request on this NativeAd object.
                pendingFacebookAd.loadAd(
                        pendingFacebookAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }

        } else {
            // Non-premium order: Facebook is always requested first here, and what follows a
            // failure depends on the fallback flag inside onError.
            pendingFacebookAd = new NativeAd(activity, facebookPlacement);

            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                    if (nativeAdNeedsAdmobFallback) {
                        // loadGoogleNativeAd's failure listener acts only when
                        // AppConstants.premiumEnabled is true, so on this non-premium path a
                        // Google failure leaves the slot without a placeholder.
                        loadGoogleNativeAd(activity, facebookPlacement);
                    } else {
                        // Without the fallback flag, a Facebook failure goes straight to the local
                        // placeholder in fl_adplaceholder.
                        NativeAdPlaceholderLoader adPlaceholderLoader =
                                new NativeAdPlaceholderLoader(activity, activity.findViewById(R.id.fl_adplaceholder));
                        adPlaceholderLoader.load();
                    }

                    Log.e("NativeBanner", "Failed to load");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    Log.e("NativeBanner", "Load Ads");
                    // Native ad finished downloading all assets and is ready to be rendered.
                    NativeAd facebookNativeAd = pendingFacebookAd;

                    // Same newest-request check as the premium branch: a callback from a
                    // superseded NativeAd returns without rendering.
                    if (facebookNativeAd == null || facebookNativeAd != ad) {
                        return;
                    }
                    renderFacebookNativeAd(facebookNativeAd, activity);

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            // loadAd returns immediately; the slot is filled later by one of the listener
            // callbacks above.
            pendingFacebookAd.loadAd(
                    pendingFacebookAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }

    }

    /**
     * Computes the banner size handed to the Google banner views from the screen width in dp and
     * the device height in dp. Example: widthPixels 1080, density 2.75 gives adWidth 392;
     * heightPixels 2200 gives deviceHeight 800, maxAdHeight min(90, 120) = 90, adaptive height
     * round(392 / 320 * 50) = 61, and the clamp keeps 61, so the result is new f_2(392, 61) with
     * d_4 set.
     */
    public static f_2 getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPx = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so 1080 / 2.75 = 392.7 becomes 392 dp; the width is
        // never rounded up.
        int adWidth = (int) (widthPx / density);

        // Get device height
        int deviceHeight = -1;

        // The application context is preferred for the height lookup; the activity is used only
        // when getApplicationContext returns null.
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity).getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    // The requested orientation is the current one, so the height is always taken
                    int orientation = configuration.orientation;
                    int screenSidePx;
                    if (configuration.orientation == orientation) {
                        screenSidePx = displayMetrics.heightPixels;
                    } else {
                        screenSidePx = displayMetrics.widthPixels;
                    }
                    // Pixels are turned into dp and rounded, for example 2200 px at density 2.75
                    // gives 800.
                    deviceHeight = Math.round(screenSidePx / displayMetrics.density);
                }
            }
        }

        // deviceHeight stays -1 only when resources, display metrics or configuration were null;
        // the shared constant f_2.o is then returned after its d_4 flag is set on that shared
        // instance.
        if (deviceHeight == -1) {
            f_2 invalidAdSize = f_2.o;
            invalidAdSize.d_4 = true;
            return invalidAdSize;
        }

        // The cap is 15 percent of the device height but never more than 90: a height of 800 gives
        // min(90, 120) = 90, a height of 400 gives min(90, 60) = 60.
        int maxAdHeight = Math.min(90, Math.round(0.15f * deviceHeight));

        int adaptiveHeight;
        // Width bands: above 655 the height scales as 90 per 728 dp, 633 to 655 is fixed at 81,
        // 527 to 632 scales as 60 per 468, 433 to 526 is fixed at 68, and 432 or less scales as 50
        // per 320. Example: 700 dp gives round(700 / 728 * 90) = round(86.5) = 87.
        if (adWidth > 655) {
            adaptiveHeight = Math.round(adWidth / 728.0f * 90.0f);
        } else if (adWidth > 632) {
            adaptiveHeight = 81;
        } else if (adWidth > 526) {
            adaptiveHeight = Math.round(adWidth / 468.0f * 60.0f);
        } else if (adWidth > 432) {
            adaptiveHeight = 68;
        } else {
            adaptiveHeight = Math.round(adWidth / 320.0f * 50.0f);
        }
        // The cap is applied first and the floor of 50 last, so the floor wins when the cap is
        // lower: deviceHeight 300 gives maxAdHeight 45, adaptive 61 becomes 45 and then 50.
        int adHeight = Math.max(Math.min(adaptiveHeight, maxAdHeight), 50);
        // Width and height here are in dp, not pixels, as computed above.
        f_2 adaptiveSize = new f_2(adWidth, adHeight);
        adaptiveSize.d_4 = true;
        return adaptiveSize;
    }

    /**
     * Fills native_banner_ad_container. Premium with fallback: the Google banner first, the
     * Facebook native banner if it fails, then the placeholder. Premium without fallback:
     * Facebook, then the placeholder. Not premium: Facebook first; on error the Google banner when
     * the flag is set, otherwise the placeholder, and a Google failure there also ends in the
     * placeholder.
     */
    public static void loadNativeBanner(final Activity activity, final String facebookPlacement, final boolean nativeAdNeedsAdmobFallback) {

        // Unlike loadNativeAd, every branch here ends with a concrete fallback, so the container
        // is filled by a banner or a placeholder unless a later step also fails to run.
        if (AppConstants.premiumEnabled) {
            if (nativeAdNeedsAdmobFallback) {
                // adView is configured with the banner unit id and the dp size from getAdSize,
                // then given the request through a(adRequest); the listener set next decides where
                // the outcome goes.
                final h adView = new h(activity);
                adView.setAdUnitId(AppConstants.adMobBannerId);
                adView.setAdSize(getAdSize(activity));
                e_2.a builder = new e_2.a();
                e_2 adRequest = new e_2(builder);
                adView.a(adRequest);

                // r receives adError and starts the Facebook request; A clears the container and
                // adds adView. The Facebook banner is created only inside r, so it is requested
                // after the Google banner has failed.
                adView.setAdListener(new d.f.b.b.a.c_2() {
                    @Override
                    public void r(n adError) {

                        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, facebookPlacement);
                        NativeAdListener nativeAdListener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets.
                                Log.e("Whats", "Native ad finished downloading all assets.");
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());
                                // The last step of this cascade: when the Facebook banner also
                                // fails, the placeholder loader fills the same container.
                                NativeBannerPlaceholderLoader adPlaceholderLoader =
                                        new NativeBannerPlaceholderLoader(activity, activity.findViewById(R.id.native_banner_ad_container));
                                adPlaceholderLoader.load();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                NativeBannerAdView.Type adType =
                                        NativeBannerAdView.Type.HEIGHT_50;
                                // Every branch uses the HEIGHT_50 template with the same colors,
                                // so the banner looks the same whichever path rendered it.
                                NativeAdViewAttributes viewAttributes =
                                        new NativeAdViewAttributes()
                                                .setTitleTextColor(Color.parseColor("#252525"))
                                                .setDescriptionTextColor(Color.parseColor("#323232"))
                                                .setButtonColor(Color.parseColor("#252525"))
                                                .setButtonTextColor(Color.WHITE);
                                // Clearing first keeps a single child, replacing a placeholder or
                                // an earlier banner in the container.
                                RelativeLayout nativeAdContainer = activity.findViewById(R.id.native_banner_ad_container);
                                nativeAdContainer.removeAllViews();
                                nativeAdContainer.addView(NativeBannerAdView.render(activity, nativeBannerAd, adType, viewAttributes));
                                Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                                Log.d("Whats", "Native ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression

                                Log.d("Whats", "Native ad impression logged!");
                            }
                        };

                        nativeBannerAd.loadAd(
                                nativeBannerAd.buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build());
                    }

                    // removeAllViews also detaches adView if it was added before, so adding it
                    // again does not fail because it already has a parent.
                    @Override
                    public void A() {
                        ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).removeAllViews();
                        ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
                    }

                });
            } else {
                // Premium without fallback: only Facebook is tried, and any error goes to the
                // placeholder.
                NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, facebookPlacement);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets.
                        Log.e("Whats", "Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        Log.e(activity.getLocalClassName(), "Native ad failed to load: " + adError.getErrorMessage());
                        // The placeholder fills native_banner_ad_container, the same container the
                        // loaded banner would replace.
                        NativeBannerPlaceholderLoader adPlaceholderLoader =
                                new NativeBannerPlaceholderLoader(activity, activity.findViewById(R.id.native_banner_ad_container));
                        adPlaceholderLoader.load();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        NativeBannerAdView.Type adType =
                                NativeBannerAdView.Type.HEIGHT_50;
                        NativeAdViewAttributes viewAttributes =
                                new NativeAdViewAttributes()
                                        .setTitleTextColor(Color.parseColor("#252525"))
                                        .setDescriptionTextColor(Color.parseColor("#323232"))
                                        .setButtonColor(Color.parseColor("#252525"))
                                        .setButtonTextColor(Color.WHITE);
                        // Same rendering as the other branches: clear the container, then add the
                        // rendered HEIGHT_50 banner.
                        RelativeLayout nativeAdContainer = activity.findViewById(R.id.native_banner_ad_container);
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(NativeBannerAdView.render(activity, nativeBannerAd, adType, viewAttributes));
                        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.d("Whats", "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression

                        Log.d("Whats", "Native ad impression logged!");
                    }
                };

                // The request starts here; the container changes only later in the callbacks.
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
        } else {
            // Instantiate a NativeBannerAd object.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, facebookPlacement);
            // Non-premium order: Facebook first, with the Google banner built only inside onError
            // when the fallback flag is set.
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets.
                    Log.e("Whats", "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e(activity.getLocalClassName(), "Native ad failed to load: " + adError.getErrorMessage());
                    // The Google banner is created only after Facebook has failed; its failure
                    // callback r goes to the placeholder, and A replaces the container's content
                    // with adView.
                    if (nativeAdNeedsAdmobFallback) {
                        final h adView = new h(activity);
                        adView.setAdUnitId(AppConstants.adMobBannerId);
                        adView.setAdSize(getAdSize(activity));
                        e_2.a builder = new e_2.a();
                        e_2 adRequest = new e_2(builder);
                        adView.a(adRequest);

                        adView.setAdListener(new d.f.b.b.a.c_2() {
                            @Override
                            public void r(n adError) {
                                NativeBannerPlaceholderLoader adPlaceholderLoader =
                                        new NativeBannerPlaceholderLoader(activity, activity.findViewById(R.id.native_banner_ad_container));
                                adPlaceholderLoader.load();
                            }

                            @Override
                            public void A() {
                                ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).removeAllViews();
                                ((RelativeLayout) activity.findViewById(R.id.native_banner_ad_container)).addView(adView);
                            }

                        });
                    } else {
                        // Without the fallback flag, a Facebook failure goes straight to the
                        // placeholder.
                        NativeBannerPlaceholderLoader adPlaceholderLoader =
                                new NativeBannerPlaceholderLoader(activity, activity.findViewById(R.id.native_banner_ad_container));
                        adPlaceholderLoader.load();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    NativeBannerAdView.Type adType =
                            NativeBannerAdView.Type.HEIGHT_50;
                    NativeAdViewAttributes viewAttributes =
                            new NativeAdViewAttributes()
                                    .setTitleTextColor(Color.parseColor("#252525"))
                                    .setDescriptionTextColor(Color.parseColor("#323232"))
                                    .setButtonColor(Color.parseColor("#252525"))
                                    .setButtonTextColor(Color.WHITE);
                    // Same clear-then-add rendering as the premium branches.
                    RelativeLayout nativeAdContainer = activity.findViewById(R.id.native_banner_ad_container);
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(NativeBannerAdView.render(activity, nativeBannerAd, adType, viewAttributes));
                    Log.d("Whats", "Native ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.d("Whats", "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression

                    Log.d("Whats", "Native ad impression logged!");
                }
            };

            // Request an ad
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }

    }

    /**
     * Requests one Google native ad for adMobNativeId and renders it into fl_adplaceholder. The
     * callback, ad options and failure listener are all registered on adLoaderBuilder before the
     * request is sent. Each step that can throw RemoteException sits in its own try, so a failure
     * is logged and later steps still run. facebookPlacement is used only by the failure listener,
     * which retries Facebook when premium is on.
     */
    public static void loadGoogleNativeAd(final Activity activity, final String facebookPlacement) {

        p.g(activity, "context cannot be null");
        gk2 clientProvider = qk2.j.b;
        za adapterCreator = new za();

        clientProvider.getClass();
        // adLoaderBuilder collects every setting below; the loader made from it at the end sends
        // the request.
        gl2 adLoaderBuilder = new lk2(clientProvider, activity, AppConstants.adMobNativeId, adapterCreator).b(activity, false);

        try {
            // e is the callback that receives a loaded ad; everything that touches the UI happens
            // inside it.
            adLoaderBuilder.t5(new p5(new k.a() {
                @SuppressLint("NewApi")
                @Override
                public void e(k nativeAd) {

                    // When the activity is already destroyed, a() is called on the new ad and
                    // nothing is inflated or stored, so currentGoogleAd keeps the ad shown before.
                    if (activity.isDestroyed()) {
                        nativeAd.a();
                        return;
                    }

                    // The ad shown before gets a() before the field is overwritten, so only the
                    // newest ad is kept in currentGoogleAd.
                    if (currentGoogleAd != null) {
                        currentGoogleAd.a();
                    }

                    currentGoogleAd = nativeAd;
                    FrameLayout frameLayout =
                            activity.findViewById(R.id.fl_adplaceholder);
                    // Inflated with a null parent because it is added to frameLayout explicitly
                    // below, after all fields are filled.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.google_native_ad_layout, null);

                    // Each child view is registered with the UnifiedNativeAdView so setNativeAd
                    // below can link the ad's assets and clicks to them.
                    adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

                    // The headline above and the media content here are set without a null check;
                    // only the optional assets below are checked.
                    adView.getMediaView().setMediaContent(nativeAd.f());

                    // Optional text assets follow one rule: null hides the view with INVISIBLE,
                    // keeping its space, while a value makes it visible and sets the text.
                    if (nativeAd.c() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.c());
                    }

                    if (nativeAd.d() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                    }

                    // The icon is read through a cast to e5, so this line throws
                    // ClassCastException unless the ad's runtime type is e5.
                    if (((e5) nativeAd).c == null) {
                        // Unlike the other assets, a missing icon uses GONE, so the icon's space
                        // collapses in the layout.
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(
                                ((e5) nativeAd).c.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    // Price and store follow the same null-means-INVISIBLE rule as the body and
                    // call to action.
                    if (nativeAd.g() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.g());
                    }

                    if (nativeAd.i() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.i());
                    }

                    // A present rating is turned into a float for the RatingBar before it is made
                    // visible.
                    if (nativeAd.h() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView())
                                .setRating(nativeAd.h().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    // Advertiser uses the same rule: hidden with INVISIBLE when null, filled and
                    // shown otherwise.
                    if (nativeAd.b() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // setNativeAd comes after every asset view is registered and filled, so the ad
                    // is bound to the finished view.
                    adView.setNativeAd(nativeAd);

                    nativeAd.j();

                    // Clearing the frame replaces a placeholder or an earlier ad, leaving only
                    // this adView.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);

                }
            }));
        } catch (RemoteException e) {
            d.f.b.b.a.y.a.O1("Failed to add google native ad listener", e);
        }

        // The video options are built first and then stored in the native ad options passed to the
        // builder by y3.
        u.a videoOptionsBuilder = new u.a();
        videoOptionsBuilder.a = true;
        u videoOptions = new u(videoOptionsBuilder, null);

        d.f.b.b.a.w.d_2.a adOptionsBuilder = new d.f.b.b.a.w.d_2.a();
        adOptionsBuilder.e = videoOptions;
        d.f.b.b.a.w.d_2 adOptions = adOptionsBuilder.a();

        try {
            adLoaderBuilder.y3(new x2(adOptions));
        } catch (RemoteException e) {
            d.f.b.b.a.y.a.O1("Failed to specify native ad options", e);
        }

        d_2 adLoader = null;

        {
            // ERROR LISTENER
            d.f.b.b.a.c_2 adListener = new d.f.b.b.a.c_2() {
                // m receives the failure code. It retries with Facebook only when premium is on,
                // the case where loadNativeAd sent Google first; without premium, loadNativeAd has
                // already tried Facebook before reaching here, so nothing more happens.
                @Override
                public void m(int errorCode) {
                    // cascade
                    Log.e("Native Google", "Fail to load");
                    if (AppConstants.premiumEnabled) {
                        // Overwrites pendingFacebookAd, so this cascade request and any
                        // loadNativeAd request share the newest-request check in onAdLoaded.
                        pendingFacebookAd = new NativeAd(activity, facebookPlacement);

                        NativeAdListener nativeAdListener = new NativeAdListener() {

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets.
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                Log.e("NativeBanner", "Failed to load");
                                NativeAdPlaceholderLoader adPlaceholderLoader =
                                        new NativeAdPlaceholderLoader(activity, activity.findViewById(R.id.fl_adplaceholder));
                                adPlaceholderLoader.load();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.e("NativeBanner", "Load Ads");
                                // Native ad finished downloading all assets and is ready to be rendered.
                                NativeAd facebookNativeAd = pendingFacebookAd;
                                // If another load replaced pendingFacebookAd before this one
                                // finished, the callback returns and the newer request renders
                                // instead.
                                if (facebookNativeAd == null || facebookNativeAd != ad) {
                                    // Race condition, load() called again before last ad was displayed
                                    return;
                                }
                                renderFacebookNativeAd(facebookNativeAd, activity);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                            }
                        };

                        pendingFacebookAd.loadAd(
                                pendingFacebookAd.buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build());
                    }
                }

                // A is left empty because the loaded ad is rendered in the callback e registered
                // above.
                @Override
                public void A() {

                }
            };
            // The listener is wrapped and set on the builder before the loader is created, so the
            // failure listener is in place when the request goes out.
            try {
                adLoaderBuilder.v0(new nj2(adListener));
            } catch (RemoteException e) {
                d.f.b.b.a.y.a.O1("Failed to set AdListener.", e);
            }
        }

        // If building throws, adLoader keeps its null initial value when the request below runs.
        try {
            adLoader = new d_2(activity, adLoaderBuilder.n4());
        } catch (RemoteException e) {
            d.f.b.b.a.y.a.K1("Failed to build AdLoader.", e);
        }

        dn2 adRequestBuilder = new dn2();
        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        en2 adRequest = new en2(adRequestBuilder);

        try {
            adLoader.b.W0(uj2.a(adLoader.a_4, adRequest));
        } catch (RemoteException e) {
            d.f.b.b.a.y.a.K1("Failed to load ad.", e);
        }

    }

    /**
     * Shows one full-screen ad and navigates once it is dismissed. In premium mode the order is
     * the preloaded AdMob ad, then a loaded Facebook interstitial, then InterstitialAdHelper.
     * Without premium it is a loaded Facebook interstitial, then the preloaded AdMob ad, then
     * InterstitialAdHelper. Navigation happens only inside the ads' callbacks.
     */
    public static void showInterstitial(final Activity activity, final InterstitialAd facebookAd, final String placementID, final Intent intent, final boolean forResult, final boolean finish) {

        // A new helper is created on every call; it is shown only on the paths where neither a
        // preloaded Google ad nor a loaded Facebook interstitial is used.
        final InterstitialAdHelper interstitialAdHelper = new InterstitialAdHelper(activity);

        // The id is chosen once per call and used only to reload SplashActivity.preloadedOpenAd
        // for the next call.
        final String interstitialId;
        if (interstitialToggle == 0) {
            interstitialId = AppConstants.adMobInterstitialId;
            interstitialToggle = 1;
        } else {
            interstitialId = AppConstants.adMobInterstitialBackupId;
            interstitialToggle = 0;
        }

        // Premium: the preloaded Google ad comes first; Facebook and the helper are used only when
        // preloadedOpenAd is null.
        if (AppConstants.premiumEnabled) {

            // The dismiss callback is set before c(activity) is called, so the reload and the
            // navigation in a() are in place before the ad is shown.
            if (SplashActivity.preloadedOpenAd != null) {
                SplashActivity.preloadedOpenAd.b(new l() {
                    @Override
                    public void a() {
                        // Called when the ad is dismissed.

                        Log.d("TAG", "The ad was dismissed.");

                        // A replacement is requested for the next call; b stores it on success,
                        // and a sets the field to null on failure, so the next call skips this
                        // branch.
                        d.f.b.b.a.b0.a.a(activity, interstitialId, new e_2(new e_2.a()), new d.f.b.b.a.b0.b_2() {
                            @Override
                            public void b(Object openAd) {
                                SplashActivity.preloadedOpenAd = (d.f.b.b.a.b0.a) openAd;
                            }

                            @Override
                            public void a(n loadAdError) {
                                SplashActivity.preloadedOpenAd = null;
                            }
                        });

                        // The three exits are exclusive and forResult wins over finish:
                        // startActivityForResult with request code 200, else finish without
                        // starting intent, else a plain startActivity.
                        if (forResult) {
                            activity.startActivityForResult(intent, 200);
                        } else if (finish) {
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }

                    }
                });
                // Navigation for this path happens only in the dismiss callback set above.
                SplashActivity.preloadedOpenAd.c(activity);
            } else {
                // No preloaded ad: one is requested for the next call without waiting, and this
                // call moves on to Facebook or the helper.
                d.f.b.b.a.b0.a.a(activity, interstitialId, new e_2(new e_2.a()), new d.f.b.b.a.b0.b_2() {
                    @Override
                    public void b(Object openAd) {
                        SplashActivity.preloadedOpenAd = (d.f.b.b.a.b0.a) openAd;
                    }

                    @Override
                    public void a(n loadAdError) {
                        SplashActivity.preloadedOpenAd = null;
                    }
                });

                // A null or unloaded facebookAd is not shown; a temporary interstitial is created
                // and loaded, and this call falls through to InterstitialAdHelper below.
                if (facebookAd == null || !facebookAd.isAdLoaded()) {
                    InterstitialAd tempFacebookAd =
                            new InterstitialAd(activity, placementID);
                    tempFacebookAd.loadAd();
                } else {
                    // Listener for the already-loaded facebookAd; every exit from it navigates
                    // once, whether the ad was dismissed or failed.
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        // A fresh ad is requested into the same object before navigating, so the
                        // caller's facebookAd can be reused on a later call. Its answer does not
                        // come back to this listener.
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            facebookAd.loadAd(facebookAd.buildLoadAdConfig().build());

                            if (forResult) {
                                activity.startActivityForResult(intent, 200);
                            } else if (finish) {
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }


                        }

                        // Without an ad to show, the user still moves on.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            if (forResult) {
                                activity.startActivityForResult(intent, 200);
                            } else if (finish) {
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }
                        }

                        // show is called only after the reload with this listener completes, so
                        // the ad shown is the newly loaded one.
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            facebookAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

                    // The load with the listener replaces the loaded ad; it is shown once loaded.
                    facebookAd.loadAd(
                            facebookAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());

                    // The return skips the helper fallback below, so navigation now depends only
                    // on the listener.
                    return;
                }

                // Navigation on this path happens in onDismissed of the helper's callback.
                interstitialAdHelper.show();
                interstitialAdHelper.dismissCallback = new InterstitialAdHelper.InterstitialDismissCallback() {
                    @Override
                    public void onDismissed() {
                        if (forResult) {
                            activity.startActivityForResult(intent, 200);
                        } else if (finish) {
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                };
            }
        } else {
            // Not premium: a loaded Facebook interstitial comes first; the preloaded Google ad and
            // then the helper are used only when facebookAd is null or not loaded.
            if (facebookAd == null || !facebookAd.isAdLoaded()) {
                InterstitialAd tempFacebookAd =
                        new InterstitialAd(activity, placementID);
                tempFacebookAd.loadAd();

                // Same as the premium branch: the dismiss callback reloads the next ad and
                // navigates, then c(activity) is called.
                if (SplashActivity.preloadedOpenAd != null) {
                    SplashActivity.preloadedOpenAd.b(new l() {
                        @Override
                        public void a() {
                            // Called when the ad is dismissed.

                            Log.d("TAG", "The ad was dismissed.");

                            d.f.b.b.a.b0.a.a(activity, interstitialId, new e_2(new e_2.a()), new d.f.b.b.a.b0.b_2() {
                                @Override
                                public void b(Object openAd) {
                                    SplashActivity.preloadedOpenAd = (d.f.b.b.a.b0.a) openAd;
                                }

                                @Override
                                public void a(n loadAdError) {
                                    SplashActivity.preloadedOpenAd = null;
                                }
                            });

                            if (forResult) {
                                activity.startActivityForResult(intent, 200);
                            } else if (finish) {
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }

                        }
                    });
                    // Navigation for this path is done only by the dismiss callback set above.
                    SplashActivity.preloadedOpenAd.c(activity);
                } else {
                    // Without a preloaded Google ad, one is requested for the next call and the
                    // helper is used now.
                    d.f.b.b.a.b0.a.a(activity, interstitialId, new e_2(new e_2.a()), new d.f.b.b.a.b0.b_2() {
                        @Override
                        public void b(Object openAd) {
                            SplashActivity.preloadedOpenAd = (d.f.b.b.a.b0.a) openAd;
                        }

                        @Override
                        public void a(n loadAdError) {
                            SplashActivity.preloadedOpenAd = null;
                        }
                    });
                    // The helper's onDismissed performs the same three-way navigation as the ad
                    // callbacks.
                    interstitialAdHelper.show();
                    interstitialAdHelper.dismissCallback = new InterstitialAdHelper.InterstitialDismissCallback() {
                        @Override
                        public void onDismissed() {
                            if (forResult) {
                                activity.startActivityForResult(intent, 200);
                            } else if (finish) {
                                activity.finish();
                            } else {
                                activity.startActivity(intent);
                            }
                        }
                    };
                }

            } else {
                // Same listener as the premium branch: dismissal reloads facebookAd for reuse and
                // navigates, and an error still navigates.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().build());

                        if (forResult) {
                            activity.startActivityForResult(intent, 200);
                        } else if (finish) {
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }


                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        if (forResult) {
                            activity.startActivityForResult(intent, 200);
                        } else if (finish) {
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }
                    }

                    // The ad is shown only after the reload attached to this listener finishes
                    // loading.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        facebookAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                // The load with the listener replaces the loaded ad; it is shown once loaded.
                facebookAd.loadAd(
                        facebookAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());

            }
        }

    }

}
