/*
 * Static helpers shared across the app: one tracked Toast that every Toast call cancels before
 * replacing, debug-gated logging that splits long messages into 1024-character pieces, masking of
 * names, phone, ID and card numbers, blank-string checks, dial and browser intents that fall back
 * to a toast on failure, and two-decimal number formatting. The loading-dialog methods only pass
 * through to LoadingDialog. Logging prints nothing until IsDebug(true) is called, because the flag
 * starts false. isEmpty is the gate for both HideData and browserLoading.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.MelleMex.AlertDialog.AlertDialog;
import com.MelleMex.CustomeDialog.LoadingDialog;
import com.MelleMex.R;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class Utils {

    /**
     * The toast currently on screen. Both Toast overloads cancel it first so a new message
     * replaces the old one at once instead of waiting in the queue behind it.
     */
    private static Toast mToast = null;
    /**
     * Starts false, so LogDD, LogII and LogEE stay silent until IsDebug(true) is called.
     */
    private static boolean IsDebug = false;

    public enum HIDE_DATA_TYPE {
        NAME, ID_CARD, DEBIE_AND_CREDIT, PHONE
    }

    /**
     * 描述：设置是否输出日志
     */
    public static void IsDebug(boolean isDebug) {
        IsDebug = isDebug;
    }

    /**
     * 加载弹框
     */
    public static synchronized void ShowLoadingDialog(Context context) {
        LoadingDialog.show(context, false);
    }

    /**
     * 加载弹框
     */
    public static synchronized void ShowLoadingDialog(Context context, boolean isshow) {
        LoadingDialog.show(context, isshow);
    }

    /**
     * 关闭框
     */
    public static synchronized void CancelLoadingDialog() {
        LoadingDialog.cacel();
    }


    /**
     * 描述：Toast 输出
     */
    public static synchronized void Toast(final String message, Context context) {

        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        mToast.show();

    }

    /**
     * 描述：Toast 输出，每 2 秒重复显示，delayTime 毫秒后关闭
     */
    public static synchronized void Toast(final String message, Context context, int delayTime) {

        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        // First run is immediate and then every 2000 ms, re-showing the LENGTH_LONG toast so it
        // stays up for the whole delayTime. Both tasks read the static mToast when they run, not a
        // copy of the toast made here.
        final Timer tRefresh = new Timer();
        tRefresh.schedule(new TimerTask() {
            @Override
            public void run() {
                mToast.show();
            }
        }, 0, 2000);

        final Timer tHide = new Timer();
        // Fires once after delayTime ms, cancels the toast and both timers, which ends their
        // threads; for example, delayTime 5000 shows at 0, 2000 and 4000 ms, then hides at 5000.
        tHide.schedule(new TimerTask() {
            @Override
            public void run() {
                mToast.cancel();
                tRefresh.cancel();
                tHide.cancel();
            }
        }, delayTime);
    }

    /**
     * 描述：Log 输出
     */
    public static void LogDD(String TAG, String mess) {
        if (IsDebug) {

            // mess must not be null. Sends 1024-character chunks, then the remainder; a
            // 2500-character message logs 1024, 1024, then 452 characters.
            while (mess.length() > 1024) {
                Log.d(TAG, mess.substring(0, 1024));
                mess = mess.substring(1024);
            }
            Log.d(TAG, mess);
        }
    }

    /**
     * 描述：Log 输出
     */
    public static void LogII(String TAG, String mess) {
        if (IsDebug) {

            while (mess.length() > 1024) {
                Log.i(TAG, mess.substring(0, 1024));
                mess = mess.substring(1024);
            }
            Log.i(TAG, mess);
        }
    }

    /**
     * 描述：Log 输出
     */
    public static void LogEE(String TAG, String mess) {
        if (IsDebug) {
            while (mess.length() > 1024) {
                Log.e(TAG, mess.substring(0, 1024));
                mess = mess.substring(1024);
            }
            Log.e(TAG, mess);
        }
    }

    /**
     * 隐藏字符
     */
    public static String HideData(HIDE_DATA_TYPE type, String data) {
        // Null, blank or "null" input gets the generic mask, so the substring calls below never
        // see an empty string.
        if (isEmpty(data)) {
            return "**** ****";
        }
        // Also the result when a type's length rule fails, for example a 10-digit PHONE.
        String returnData = "**** ****";
        switch (type) {
            case NAME:
                // Keeps the first and last characters around one star, so "abcd" becomes "a*d"; a
                // one- or two-character name keeps only its first character, so "ab" becomes "a*".
                if (data.length() > 2) {
                    returnData = data.substring(0, 1) + "*" + data.substring(data.length() - 1, data.length());
                } else {
                    returnData = data.substring(0, 1) + "*";
                }

                break;
            case PHONE:
                // Only exactly 11 characters are masked: "12345678901" becomes "123 **** 8901".
                if (data.length() == 11) {
                    int mhPostion = 4;
                    returnData = data.substring(0, 3) + " **** " + data.substring(data.length() - mhPostion, data.length());
                }
                break;
            case ID_CARD:
                // Needs at least 11 characters; keeps the first 6 and last 4, so
                // "123456789012345678" becomes "123456**** ****5678".
                if (data.length() > 10) {
                    int idCardPostion = 4;
                    returnData = data.substring(0, 6) + "**** ****" + data.substring(data.length() - idCardPostion, data.length());
                }
                break;
            case DEBIE_AND_CREDIT:
                // Needs at least 9 characters; keeps the first and last 4, so "1234567890123456"
                // becomes "1234**** ****3456".
                if (data.length() > 8) {
                    int bcPostion = 4;
                    returnData = data.substring(0, bcPostion) + "**** ****" + data.substring(data.length() - bcPostion, data.length());
                }
                break;
        }
        return returnData;
    }

    /**
     * 判断字符串是否为空（null、"null" 或只含空白字符）
     */
    public static boolean isEmpty(String strPara) {
        // "null" matches in any letter case, so "NULL" also counts as empty.
        if (strPara == null || "".equals(strPara) || "null".equalsIgnoreCase(strPara)) {
            return true;
        }
        // Only space, tab, CR and LF count as blank; any other character, including other
        // whitespace, makes the string non-empty.
        for (int i = 0; i < strPara.length(); i++) {
            if (' ' != strPara.charAt(i) && '\t' != strPara.charAt(i) && '\r' != strPara.charAt(i)
                    && '\n' != strPara.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否包含空格
     */
    public static boolean checkBlankSpace(String strPara) {
        // strPara must not be null; only the plain space character is checked, so tabs do not
        // count.
        return strPara.contains(" ");
    }

    public static void callPhone(Context context, String txtCallphone) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call; if
            // no app handles it, the exception from startActivity is caught and shown as a toast.
            Intent intent = new Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:" + txtCallphone));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast(context.getResources().getString(R.string.callPhoneError), context);
        }
    }

    /**
     * 调起电话框提示服务电话
     */
    public static void callPhone(final Context context, String title, String ButtonCanel, String ButtonConfirm, final String txtCallphone, String message) {
        // The cancel listener is empty; only the confirm button opens the dialer, with the same
        // fallback toast as the two-argument callPhone.
        new AlertDialog(context).setTitle(title)
                .setShowMsg(message)
                .setCacelButton(ButtonCanel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setConfirmButton(ButtonConfirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(
                                    Intent.ACTION_DIAL, Uri.parse("tel:" + txtCallphone));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            Toast(context.getResources().getString(R.string.callPhoneError), context);

                        }
                    }
                })
                .show();
    }


    /**
     * 跳转浏览器
     */
    public static void browserLoading(Context context, String url) {
        if (isEmpty(url)) {
            Toast(context.getResources().getString(R.string.browserUrlEmpty), context);
        } else {
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));// url为要跳转的网址
                intent.setAction(Intent.ACTION_VIEW);
                // For a context with no Activity in its wrapper chain this is null, so the
                // startActivity call throws and the catch shows the browserUrlError toast.
                Activity activity = scanForActivity(context);
                activity.startActivity(intent);// 启动浏览器
            } catch (Exception e) {
                Toast(context.getResources().getString(R.string.browserUrlError), context);
            }
        }


    }

    /**
     * 从 Context 中查找所属的 Activity
     */
    public static Activity scanForActivity(Context cont) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity is found; returns
        // null for null or a chain that ends in any other context.
        if (cont == null) {
            return null;
        } else if (cont instanceof Activity) {
            return (Activity) cont;
        } else if (cont instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) cont).getBaseContext());
        }

        return null;
    }


    public static String formatNumber(double number) {
        // Returned unchanged if formatting throws.
        String result = "0.00";
        try {
            // Always two decimals and at least one integer digit: 3.14159 gives "3.14", 0.5 gives
            // "0.50"; the decimal separator follows the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            result = decimalFormat.format(number);
        } catch (Exception e) {
            LogDD("formatObject", e.toString());
        }

        return result;
    }


}
