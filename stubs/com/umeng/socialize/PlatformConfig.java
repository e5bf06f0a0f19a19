/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which the registry does not serve: only
 * the members this app calls. It is an outside service, so nothing is sent anywhere.
 */
package com.umeng.socialize;

import android.util.Log;

/**
 * Keys of the share platforms.
 */
public class PlatformConfig {

    private static final String TAG = "PlatformConfig";

    /** Nothing connects to WeChat here, so the keys are only logged (the id, not the secret). */
    public static void setWeixin(String appId, String appSecret) {
        Log.i(TAG, "weixin app id " + appId);
    }
}
