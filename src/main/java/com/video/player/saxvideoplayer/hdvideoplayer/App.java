/*
 * Application start-up hook that initializes the Audience Network SDK and registers a test device,
 * then calls p.l with this context and passes p.m an r built from a test device ID list.
 */
package com.video.player.saxvideoplayer.hdvideoplayer;

import android.app.Application;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import d.f.b.b.a.p;
import d.f.b.b.a.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("e48781fd-4c32-4ba8-92fd-92050ec24a77");

        p.l(this);
        List<String> testDevices = Arrays.asList("A386843C5C6C593F86C6B4B9220DA0CC");
        // Arrays.asList gives a fixed-size list, so the IDs are copied into a growable ArrayList
        // before going into the r configuration.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.addAll(testDevices);

        r requestConfiguration = new r(-1, -1, null, testDeviceIds, null);
        p.m(requestConfiguration);
    }
}
