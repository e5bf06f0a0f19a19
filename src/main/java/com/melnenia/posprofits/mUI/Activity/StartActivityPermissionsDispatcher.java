/*
 * Runs StartActivity's toLogin only once the phone-state and external-storage read and write
 * permissions are all held. toLoginWithCheck either calls toLogin at once or asks for the three
 * permissions under request code 3. StartActivity must pass the permission result to
 * onRequestPermissionsResult, which calls toLogin or toLoginDenied.
 */
package com.melnenia.posprofits.mUI.Activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * 权限分配
 */
final class StartActivityPermissionsDispatcher {

    private static final int REQUEST_TOLOGIN = 3;

    /**
     * The same array is used for the check, the request and the recheck after the result.
     */
    private static final String[] PERMISSION_TOLOGIN = new String[]{Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StartActivityPermissionsDispatcher() {
    }

    static void toLoginWithCheck(StartActivity target) {

        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGIN)) {
            target.toLogin();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOLOGIN, REQUEST_TOLOGIN);
        }
    }

    /**
     * 权限申请回调
     *
     * @param target
     * @param requestCode
     * @param grantResults
     */
    static void onRequestPermissionsResult(StartActivity target, int requestCode, int[] grantResults) {
        // Results under any other request code are ignored.
        switch (requestCode) {
            case REQUEST_TOLOGIN:
                // Below target SDK 23 the grant array is not consulted, and any permission still
                // missing means denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOGIN)) {
                    target.toLoginDenied();
                    return;
                }

                // A single denial among the three leads to toLoginDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toLogin();
                } else {
                    target.toLoginDenied();
                }
                break;

        }
    }
}
