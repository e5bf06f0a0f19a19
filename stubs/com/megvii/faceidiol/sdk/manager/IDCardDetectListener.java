/*
 * Stand-in for the Megvii FaceID ID-card SDK (com.megvii.faceidiol), which the registry does not
 * serve: only the members this app calls. It is a device/outside service: no camera and no
 * recognition, the result is whatever a run set beforehand.
 */
package com.megvii.faceidiol.sdk.manager;

/**
 * Told when a card scan ends.
 */
public interface IDCardDetectListener {
    void onIdCardDetectFinish(IDCardResult idCardResult);
}
