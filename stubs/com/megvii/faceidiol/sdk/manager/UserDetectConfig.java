/*
 * Stand-in for the Megvii FaceID ID-card SDK (com.megvii.faceidiol), which the registry does not
 * serve: only the members this app calls. It is a device/outside service: no camera and no
 * recognition, the result is whatever a run set beforehand.
 */
package com.megvii.faceidiol.sdk.manager;

/**
 * Capture settings passed to IDCardManager.init.
 */
public class UserDetectConfig {

    private int screenDirection;
    private int captureImage;

    public void setScreenDirection(int screenDirection) {
        this.screenDirection = screenDirection;
    }

    public void setCaptureImage(int captureImage) {
        this.captureImage = captureImage;
    }

    @Override
    public String toString() {
        return "UserDetectConfig(screenDirection=" + screenDirection + ", captureImage=" + captureImage + ")";
    }
}
