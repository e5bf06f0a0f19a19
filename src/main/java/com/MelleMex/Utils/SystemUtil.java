/*
 * Reports the OS release, device model and brand from Build. It also reads a device identifier
 * through the telephony service, choosing the call by platform level.
 */
package com.MelleMex.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * 功能：系统及设备信息
 */
public class SystemUtil {

    private static class SystemUtilHolder {
        private static final SystemUtil INSTANCE = new SystemUtil();
    }

    private SystemUtil() {
    }

    public static SystemUtil getInstance() {
        return SystemUtilHolder.INSTANCE;
    }

    /**
     * 系统版本号，例如 "9"
     */
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     */
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 读取卡槽 slotId 的 IMEI（由 TelephonyManager 给出）。
     * 没有 READ_PHONE_STATE 权限时系统抛出 SecurityException，此时返回 ""，
     * 登录在权限被拒后仍会调用这里。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(Context context, int slotId) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony service can be absent, for example on devices without telephony hardware.
        if (telephonyManager == null) {
            return "";
        }
        try {
            // getImei(slot) exists from Oreo and getDeviceId(slot) from Marshmallow; before that
            // only the slotless getDeviceId exists, so slotId is ignored there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getImei(slotId);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return telephonyManager.getDeviceId(slotId);
            } else {
                return telephonyManager.getDeviceId();
            }
        } catch (SecurityException e) {
            return "";
        }
    }
}
