/*
 * Application-wide loading spinner kept in static fields, so at most one instance is referenced at
 * a time. show creates a new dialog when none is showing or when the previous context's activity
 * is finishing, then starts the frame animation and shows the dialog. cacel stops the animation,
 * cancels the dialog and clears the static references, and show and cacel are meant to be called
 * in pairs.
 */
package com.MelleMex.CustomeDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.MelleMex.R;
import com.MelleMex.Utils.Utils;

/**
 * 功能：加载动画Dialog<br>
 * 作用：简单加载动画<br>
 * 说明：<br>
 * 调用<br>
 * LoadingDialog.show(mContext,true);<br>
 * LoadingDialog.cacel();<br>
 */

public class LoadingDialog extends Dialog {
    /**
     * One shared static instance. mContext keeps the context the current dialog was created with,
     * and cacel acts on that context.
     */
    private static Context mContext = null;
    /**
     * Because these references are static, they keep the dialog, and through it its context, alive
     * until cacel clears them.
     */
    private static LoadingDialog loadingDialog = null;
    /**
     * Taken from the loading image's background in createDialog, so that background has to be an
     * AnimationDrawable.
     */
    private static AnimationDrawable animationDrawable;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * 功能：关闭LoadingDialog<br>
     */
    public static void cacel() {
        if (mContext == null) {
            return;
        }
        Activity activity = Utils.scanForActivity(mContext);
        // When the owning activity is finishing, the references are just dropped, without
        // cancelling the dialog or stopping the animation.
        if (activity.isFinishing()) {
            loadingDialog = null;
            mContext = null;
            return;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
            loadingDialog = null;
        }
        mContext = null;
    }

    /**
     * 功能：创建LoadingDialog<br>
     */
    private static void createDialog(Context context,boolean canClose) {
        loadingDialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // Centres the window by changing its existing attributes in place.
        loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(canClose);
        ImageView imageView = (ImageView) loadingDialog.findViewById(R.id.loadingImageView);
        animationDrawable = (AnimationDrawable) imageView.getBackground();
    }

    /**
     * 功能：显示LoadingDialog<br>
     */
    public static void show(Context context,boolean canClose) {
        if (context == null) {
            return;
        }
        // mContext is updated only when a dialog is created, so cacel uses the context of the
        // dialog being shown even when show returns early.
        Activity activity = Utils.scanForActivity(context);
        // Nothing is shown for an activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Example: on the first call loadingDialog is null, so a dialog is created. A repeat call
        // while it shows on a live activity creates nothing. The mContext check runs only when a
        // dialog is showing, and mContext is non-null at that point.
        if (loadingDialog == null || !loadingDialog.isShowing()
                || Utils.scanForActivity(mContext).isFinishing()) {
            mContext = context;
            createDialog(context,canClose);
        }
        if (animationDrawable != null) {
            // start is called on every show, even when the animation is already running.
            animationDrawable.start();
        }
        // Prevents a second show call on a dialog that is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
