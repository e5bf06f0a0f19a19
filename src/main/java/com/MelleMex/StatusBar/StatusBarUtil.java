/*
 * Colours an activity's status bar or makes it see-through, with a path chosen by platform level.
 * From Lollipop the window paints the bar itself. On KitKat the bar is made translucent, and a
 * tagged view of the bar's height is added to the decor view and painted instead. Below KitKat
 * nothing changes. The only state carried between calls is that tagged view, found again by its
 * tag.
 */
package com.MelleMex.StatusBar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 功能：状态栏着色 / 透明<br>
 * 说明：5.0 及以上直接设置状态栏颜色；4.4 使用半透明状态栏，再在 DecorView 上
 * 放一个与状态栏等高的 View 着色。statusBarAlpha 为 0~255，数值越大颜色越暗。
 */
public class StatusBarUtil {

    /**
     * 4.4 下着色 View 的 tag，用于重复调用时找到同一个 View
     */
    private static final String FAKE_STATUS_BAR_TAG = "StatusBarUtil_fakeStatusBar";

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class loading makes
     * that one-time creation thread-safe.
     */
    private static class StatusBarUtilHolder {
        private static final StatusBarUtil INSTANCE = new StatusBarUtil();
    }

    private StatusBarUtil() {
    }

    public static StatusBarUtil getInstance() {
        return StatusBarUtilHolder.INSTANCE;
    }

    /**
     * 设置状态栏颜色，内容布局在状态栏下方
     *
     * @param color          状态栏颜色
     * @param statusBarAlpha 叠加在颜色上的黑色透明度 0~255
     */
    public void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // Darkened once here, so both platform branches show the same colour.
        int statusColor = calculateStatusColor(color, statusBarAlpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw system bar backgrounds for setStatusBarColor to take effect,
            // and the translucent flag is cleared because it would override the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setFakeStatusBar(activity, statusColor);
            // 内容布局让出状态栏的位置
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // The first child of the content frame is the activity's own layout root.
            // fitsSystemWindows gives it top padding equal to the bar, so content starts below the
            // painted view, and clipToPadding keeps children out of that padding.
            View rootView = content.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(true);
                if (rootView instanceof ViewGroup) {
                    ((ViewGroup) rootView).setClipToPadding(true);
                }
            }
        }
    }

    /**
     * 图片顶到状态栏下面的透明状态栏。needOffsetView（如标题栏）的上边距加上状态栏高度，
     * 使其仍在状态栏下方显示（每调用一次加一次）；为 null 时不偏移。
     *
     * @param statusBarAlpha 状态栏黑色透明度 0~255，0 为全透明
     */
    public void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        // Plain black at the given alpha, not blended with any colour, so 0 leaves the bar fully
        // see-through.
        int statusColor = Color.argb(statusBarAlpha, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout-fullscreen lets content draw under the status bar, which is how an image
            // reaches the top edge.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setFakeStatusBar(activity, statusColor);
        } else {
            // Below KitKat the bar cannot be made translucent, so no offset is applied either.
            return;
        }
        if (needOffsetView != null) {
            // The cast requires the view's layout parameters to carry margins; the bar height is
            // added on top of the existing top margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 4.4：在 DecorView 上放（或更新）一个与状态栏等高的着色 View
     */
    private void setFakeStatusBar(Activity activity, int color) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Looking up by tag makes a second call recolour the existing view instead of stacking
        // another one.
        View fakeStatusBarView = decorView.findViewWithTag(FAKE_STATUS_BAR_TAG);
        if (fakeStatusBarView == null) {
            fakeStatusBarView = new View(activity);
            fakeStatusBarView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            fakeStatusBarView.setTag(FAKE_STATUS_BAR_TAG);
            decorView.addView(fakeStatusBarView);
        }
        fakeStatusBarView.setVisibility(View.VISIBLE);
        fakeStatusBarView.setBackgroundColor(color);
    }

    /**
     * 系统状态栏高度（px），取不到时为 0
     */
    private int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such resource, which yields a height of
        // 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 在颜色上叠加 alpha 的黑色：alpha 为 0 时原色不变，255 时为黑色
     */
    private int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. For example, red 200 with alpha 51
        // gives a = 0.8, and 200 × 0.8 + 0.5 = 160.5, which truncates to 160.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        // The result is always fully opaque; the input colour's own alpha is dropped.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
