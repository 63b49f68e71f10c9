package com.anythink.flutter.splash;

import com.anythink.flutter.utils.FlutterPluginUtil;
import com.anythink.splashad.api.ATSplashAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one placement's splash ad; views of the same placement share it.
 */
public class ATSplashHelper {

    /**
     * One helper per placement id for the life of the process; entries are never removed.
     */
    private static final Map<String, ATSplashHelper> helpers = new HashMap<>();
    private ATSplashAd splashAd;

    public static synchronized ATSplashHelper getHelper(String placementId) {
        ATSplashHelper helper = helpers.get(placementId);
        if (helper == null) {
            helper = new ATSplashHelper();
            helpers.put(placementId, helper);
        }
        return helper;
    }

    /**
     * fetchAdTimeout is the load's time limit in milliseconds, handed to the SDK; -1 leaves its
     * default.
     */
    public void initSplash(String placementId, int fetchAdTimeout) {
        // Takes the activity that FlutterPluginUtil holds, null if none is attached; each call
        // replaces the ad for every view of this placement.
        splashAd = new ATSplashAd(FlutterPluginUtil.getActivity(), placementId, fetchAdTimeout);
    }

    /**
     * initSplash must have run first, or splashAd is null here.
     */
    public void loadSplashAd() {
        splashAd.loadAd();
    }

    public boolean isReady() {
        return splashAd != null && splashAd.isAdReady();
    }

    public ATSplashAd getSplashAd() {
        return splashAd;
    }
}
