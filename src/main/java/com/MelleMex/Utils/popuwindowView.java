/*
 * Builder-style wrapper around a PopupWindow tied to one Activity: the chained setters only record
 * size, animation, placement, dismiss and dimming options, and nothing appears until
 * popuwindowView(int) inflates the layout, builds the window and shows it, so the setters must be
 * called first. While the popup is shown, the Activity window is dimmed to alpha 0.5 and set back
 * to 1 on dismiss, after the DissListener runs. isShow and cacel act on the window built most
 * recently.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.MelleMex.R;

public class popuwindowView {

    private PopupWindow popWindow;

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so an unset width or height fills the parent.
     */
    private int width = -1;
    private int height = -1;
    private Activity mActivity;
    /**
     * -1 means R.style.AnimationBottomFade is used.
     */
    private int style_2 = -1;

    /**
     * 1 means showAtLocation and 2 means showAsDropDown; left at -1, the window is built but never
     * shown and the background is not dimmed.
     */
    private int showType = -1;//展示类型

    private View showTypeView = null;//展示类型View
    private int gravity = -1;

    /**
     * Sets both focusable and outside-touchable; false keeps taps outside the popup from closing
     * it.
     */
    private boolean isFouablle = true;

    public DissListener dissListener;

    public interface DissListener {
        void Listener();
    }

    /**
     * 描述：设置popwind大小
     */
    public popuwindowView setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 描述：设置动画
     */
    public popuwindowView setStyle(int style_2) {
        this.style_2 = style_2;
        return this;
    }

    /**
     * 描述：展示方式-依附于View显示
     */
    public popuwindowView setAsDropDown(View showTypeView) {
        this.showType = 2;
        this.showTypeView = showTypeView;
        return this;
    }


    /**
     * 描述：展示方式-在指定位置显示
     */
    public popuwindowView setAtLocation(View showTypeView, int gravity) {
        this.showType = 1;
        this.showTypeView = showTypeView;
        this.gravity = gravity;
        return this;
    }

    /**
     * 描述：关闭popwindow 不可点击关闭
     */
    public popuwindowView setCacelClose() {
        isFouablle = false;
        return this;
    }

    private boolean isSBackgroundAlpha = true;

    /**
     * 描述：关闭背景变暗
     */
    public popuwindowView setBackgroundAlphaClose() {
        isSBackgroundAlpha = false;
        return this;
    }

    public void setDissListener(DissListener dissListener) {
        this.dissListener = dissListener;
    }

    public popuwindowView(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 描述：是否正在显示
     */
    public boolean isShow() {
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 描述：弹框
     */
    public View popuwindowView(int Layoutid) {
        View popview = this.mActivity.getLayoutInflater().inflate(Layoutid, null);
        // The true focusable flag here is overridden by setFocusable(isFouablle) before the window
        // is shown.
        popWindow = new PopupWindow(popview, width, height, true);
        popWindow.setAnimationStyle(style_2 == -1 ? R.style.AnimationBottomFade : style_2);

        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(isFouablle);
        popWindow.setOutsideTouchable(isFouablle);

        if (showType == 1) {
            // With no anchor view, the inflated layout itself is passed; an unset gravity means
            // bottom, centered horizontally.
            popWindow.showAtLocation(showTypeView == null ? popview : showTypeView, gravity == -1 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : gravity, 0, 0);
        } else if (showType == 2) {
            popWindow.showAsDropDown(showTypeView == null ? popview : showTypeView);
        }

        // Dims only when the window actually showed, so an unset showType leaves the Activity at
        // full brightness.
        if (isSBackgroundAlpha && popWindow.isShowing()) {
            backgroundAlpha(0.5f);
        }

        // On dismiss, the caller's listener runs first and then the Activity's brightness is
        // restored.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dissListener != null) {
                    dissListener.Listener();
                }
                if (isSBackgroundAlpha) {
                    backgroundAlpha(1f);
                }
            }
        });
        return popview;
    }

    // 设置灰色背景
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole Activity window, not just the area behind the popup.
        WindowManager.LayoutParams params = this.mActivity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        this.mActivity.getWindow().setAttributes(params);

    }

    /**
     * 描述：取消
     */
    public void cacel() {
        // Does nothing when no window was built or it is already dismissed.
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
        }
    }
}
