/*
 * Stand-in for the DangBei market's ad SDK (an ad service, not rebuilt here): it shows no ad and
 * tells the caller at once, on the main thread, that the splash ad has ended.
 */
package com.dangbei.ad;

import android.app.Activity;
import android.app.Application;

public class SplashAd {
    /** Nothing to set up without an ad service. */
    public static void init(Application application, String key, String secret) {
    }

    public static void show(Activity activity, final Runnable onEnd) {
        activity.runOnUiThread(onEnd);
    }
}
