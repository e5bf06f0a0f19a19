/*
 * Routes the camera permission check for HumanReviewIDCardActivity using the
 * permissions.dispatcher helpers. NeedCameraPermissionWithCheck either calls the target's
 * NeedCameraPermission at once or starts a request, first handing a PermissionRequest to the
 * target's hint method when a rationale is due. onRequestPermissionsResult then maps the answer to
 * the granted, denied or never-ask-again callback on the activity.
 */
package com.melnenia.posprofits.mUI.Activity.Certification;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HumanReviewIDCardActivityPermissionsDispatcher {
  /**
   * Only this code is handled in onRequestPermissionsResult; results with any other code are
   * ignored.
   */
  private static final int REQUEST_NEEDCAMERAPERMISSION = 0;

  private static final String[] PERMISSION_NEEDCAMERAPERMISSION = new String[]{"android.permission.CAMERA"};

  private HumanReviewIDCardActivityPermissionsDispatcher() {
  }

  static void NeedCameraPermissionWithCheck(HumanReviewIDCardActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
      target.NeedCameraPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDCAMERAPERMISSION)) {
        target.NeedCameraPermissionHint(new NeedCameraPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(HumanReviewIDCardActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDCAMERAPERMISSION:
      // For a target SDK below 23 the grant results are not used; the current permission state is
      // checked instead, and a missing permission is reported as denied.
      if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDCAMERAPERMISSION)) {
        target.NeedCameraPermissionDenied();
        return;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.NeedCameraPermission();
      } else {
        // A denial with no rationale left to show is treated as never ask again.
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

  private static final class NeedCameraPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the activity alive; once it is gone, proceed
     * and cancel do nothing.
     */
    private final WeakReference<HumanReviewIDCardActivity> weakTarget;

    private NeedCameraPermissionPermissionRequest(HumanReviewIDCardActivity target) {
      this.weakTarget = new WeakReference<HumanReviewIDCardActivity>(target);
    }

    @Override
    public void proceed() {
      HumanReviewIDCardActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDCAMERAPERMISSION, REQUEST_NEEDCAMERAPERMISSION);
    }

    @Override
    public void cancel() {
      HumanReviewIDCardActivity target = weakTarget.get();
      if (target == null) return;
      target.NeedCameraPermissionDenied();
    }
  }
}
