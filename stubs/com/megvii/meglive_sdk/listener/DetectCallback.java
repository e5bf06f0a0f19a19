/*
 * Stand-in for the Megvii MegLive liveness SDK (com.megvii.meglive_sdk), which the registry does
 * not serve: only the members this app calls. It is a device/outside service: no camera and no
 * checking here, the backend judges the result.
 */
package com.megvii.meglive_sdk.listener;

/**
 * Result of MegLiveManager.startDetect; errorCode 1000 means done, data goes to the verify call.
 */
public interface DetectCallback {
    void onDetectFinish(String token, int errorCode, String errorMessage, String data);
}
