/*
 * Stand-in for the Megvii MegLive liveness SDK (com.megvii.meglive_sdk), which the registry does
 * not serve: only the members this app calls. It is a device/outside service: no camera and no
 * checking here, the backend judges the result.
 */
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

/**
 * Liveness entry. preDetect keeps the biz token and reports ready (1000); startDetect reports
 * done (1000) with that token and a placeholder data string. Both answer on the main thread.
 */
public class MegLiveManager {

    private static final String TAG = "MegLiveManager";
    private static final int CODE_SUCCESS = 1000;
    /** Stands where the SDK would put its encrypted capture. */
    private static final String PLACEHOLDER_DATA = "meglive_data_placeholder";

    private static final MegLiveManager INSTANCE = new MegLiveManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String bizToken;

    private MegLiveManager() {
    }

    public static MegLiveManager getInstance() {
        return INSTANCE;
    }

    public void preDetect(Context context, final String bizToken, String language, String host, final PreCallback callback) {
        Log.i(TAG, "preDetect " + language + " " + host);
        this.bizToken = bizToken;
        callback.onPreStart();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPreFinish(bizToken, CODE_SUCCESS, "SUCCESS");
            }
        });
    }

    public void startDetect(final DetectCallback callback) {
        final String token = bizToken;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDetectFinish(token, CODE_SUCCESS, "SUCCESS", PLACEHOLDER_DATA);
            }
        });
    }
}
