/*
 * Stand-in for CustomPopWindow (com.example.zhouwei.library), which the registry does not serve:
 * only the members this app calls.
 */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder. With the dark background on, the activity's
 * window is faded to the given alpha while the popup shows, and restored when it closes.
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {

    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean outsideTouchable = true;
    private boolean backgroundDark = false;
    private float bgDarkAlpha = 0.7f;

    private PopupWindow popupWindow;
    private Window darkenedWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private void build() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(outsideTouchable);
        if (outsideTouchable) {
            // A background is what lets a tap outside close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.setOnDismissListener(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (backgroundDark) {
            Activity activity = findActivity(context);
            if (activity != null) {
                darkenedWindow = activity.getWindow();
                WindowManager.LayoutParams params = darkenedWindow.getAttributes();
                params.alpha = bgDarkAlpha;
                darkenedWindow.setAttributes(params);
            }
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (darkenedWindow != null) {
            WindowManager.LayoutParams params = darkenedWindow.getAttributes();
            params.alpha = 1.0f;
            darkenedWindow.setAttributes(params);
            darkenedWindow = null;
        }
    }

    public static class PopupWindowBuilder {

        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        /** Alpha of the activity window while the popup shows (with enableBackgroundDark). */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            popWindow.outsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        /** Width and height in pixels or a LayoutParams constant. */
        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public CustomPopWindow create() {
            popWindow.build();
            return popWindow;
        }
    }
}
