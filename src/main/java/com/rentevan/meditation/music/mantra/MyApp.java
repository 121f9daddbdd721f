package com.rentevan.meditation.music.mantra;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad network's application class: no ad network is reached here, so loadBanner
 * puts no banner in the container.
 */
public class MyApp extends Application {
    public void loadBanner(Activity activity, LinearLayout adContainer) {
    }
}
