/*
 * Reads display information from an activity's window manager and converts density-independent
 * pixels to pixels using the context's density.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 功能：屏幕尺寸相关
 */
public class ScreenUtils {

    private static class ScreenUtilsHolder {
        private static final ScreenUtils INSTANCE = new ScreenUtils();
    }

    private ScreenUtils() {
    }

    public static ScreenUtils getInstance() {
        return ScreenUtilsHolder.INSTANCE;
    }

    /**
     * 当前窗口的 Display（getWidth / getHeight 为当前方向下的像素宽高）
     */
    public Display DefaultDisplay(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * 当前窗口的 DisplayMetrics（density 等）
     */
    public DisplayMetrics DisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * dp 转 px，四舍五入
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value for positive input. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
