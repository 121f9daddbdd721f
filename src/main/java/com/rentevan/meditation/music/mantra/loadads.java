package com.rentevan.meditation.music.mantra;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitials: no ad network is reached here, so there is never an
 * ad to show and displayInterstitial calls the callback at once.
 */
public class loadads {
    public static boolean isAdsLastShow;
    private static final loadads instance = new loadads();

    public static loadads getInstance() {
        return instance;
    }

    public void displayInterstitial(Activity activity, MyCallback callback) {
        callback.callbackCall();
    }

    public interface MyCallback {
        void callbackCall();
    }
}
