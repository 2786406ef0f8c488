package com.startapp.android.publish;

import android.app.Activity;

/**
 * Plain stand-in for the StartApp ad SDK's StartAppSDK. init does nothing; no ad is shown.
 */
public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean returnAds) {
    }
}
