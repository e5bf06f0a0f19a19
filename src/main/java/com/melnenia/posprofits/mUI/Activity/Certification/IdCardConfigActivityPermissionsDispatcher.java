/*
 * Routes the camera permission request for IdCardConfigActivity through the PermissionsDispatcher
 * library. NeedCameraPermissionWithCheck either calls the activity's camera method at once, hands
 * it a PermissionRequest so it can show a rationale first, or asks the system directly. The
 * system's answer reaches the activity only when its onRequestPermissionsResult passes the result
 * to the static handler here. That handler maps the answer onto NeedCameraPermission,
 * NeedCameraPermissionDenied or NeedCameraPermissionNeverAskAgain. Request code 1 links the
 * request to its result.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class IdCardConfigActivityPermissionsDispatcher {

    private static final int REQUEST_NEEDCAMERAPERMISSION = 1;
    private static final String[] PERMISSION_NEEDCAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

    private IdCardConfigActivityPermissionsDispatcher() {
    }

    /**
     * The order of checks matters: a permission that is already held skips any dialog, and the
     * rationale is offered before the system prompt.
     */
    static void NeedCameraPermissionWithCheck(IdCardConfigActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
            target.NeedCameraPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDCAMERAPERMISSION)) {
            target.NeedCameraPermissionHint(new IdCardConfigActivityPermissionsDispatcher.NeedCameraPermissionPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
        }
    }

    /**
     * Request codes other than 1 fall through without calling the activity.
     */
    static void onRequestPermissionsResult(IdCardConfigActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDCAMERAPERMISSION:
                // For apps targeting below API 23, the held permission is checked directly and
                // grantResults is ignored. If the permission is missing, Denied is reported.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
                    target.NeedCameraPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.NeedCameraPermission();
                } else {
                    // After a refusal, Android returns false for the rationale check when the user
                    // chose not to be asked again, so this branch reports NeverAskAgain rather
                    // than Denied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDCAMERAPERMISSION)) {
                        target.NeedCameraPermissionNeverAskAgain();
                    } else {
                        target.NeedCameraPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passed to the activity's rationale hook. proceed repeats the system request under the same
     * request code, so its answer takes the same path through onRequestPermissionsResult, and
     * cancel reports Denied.
     */
    private static final class NeedCameraPermissionPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a pending rationale dialog does not keep a destroyed activity alive.
         */
        private final WeakReference<IdCardConfigActivity> weakTarget;

        private NeedCameraPermissionPermissionRequest(IdCardConfigActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            IdCardConfigActivity target = this.weakTarget.get();
            // If the activity has already been collected, the call is dropped silently.
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
        }

        @Override
        public void cancel() {
            IdCardConfigActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.NeedCameraPermissionDenied();
        }
    }
}
