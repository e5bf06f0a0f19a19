/*
 * Builds an iOS-style prompt dialog with an optional title, message and up to two buttons. The
 * constructor inflates the layout, hides every section and sizes the panel from the screen width.
 * The chainable setters fill in text and colours, attach listeners and raise show flags. show()
 * then calls setLayout, which reveals the flagged sections, or a lone default confirm button if no
 * button was set. The setters must be called before show, because setLayout runs only while the
 * dialog is not showing.
 */
package com.MelleMex.AlertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.R;
import com.MelleMex.Utils.ScreenUtils;
import com.MelleMex.Utils.Utils;

/**
 * 功能：提示信息Dialog（仿IOS风格）<br>
 * 作用：提示Title、Msg。可设置左右两个Button。<br>
 */

public class AlertDialog {
    /**
     * Both constructors cast this to Activity, so it has to be an Activity instance, or a
     * ClassCastException is thrown.
     */
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView TxtTitle;
    private TextView TxtMsg;
    private Button BtnCacel;
    private Button BtnConfirm;
    private View ImgLine;
    /**
     * Read only in builder, to choose and compute the panel width.
     */
    private Display display;
    private RelativeLayout TxtTitleRelativeLayout;
    private RelativeLayout TxtMsgRelativeLayout;
    private RelativeLayout BtnConfirmRelativeLayout;
    private RelativeLayout BtnCacelRelativeLayout;
    /**
     * The layout must contain every id that builder looks up, or findViewById returns null and
     * builder fails.
     */
    private int mLayout;
    /**
     * When true, the confirm listeners leave the dialog open after a click. It is read at click
     * time, so setting it before or after setConfirmButton both take effect.
     */
    private boolean ConfirmOnclickNoCacel ;

    /**
     * Set to true by the TitleSet/MsgSet/ConfirmSet/CacelSet helpers and read by setLayout. None
     * of them is ever reset to false.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showConfilmBtn = false;
    private boolean showCacelBtn = false;

    /**<br>
    * 功能：申明――在Activity使用&nbsp;&nbsp;&nbsp;&nbsp;AlertDialog(this);。<br>
    * 默认布局文件R.layout.alertdialog<br>
    * 参数：Context 上下文
    * 返回值：无
    */

    public AlertDialog(Context context) {
        this.context = context;
        // Display comes from the activity, so the dialog width follows that activity's default
        // display.
        display = ScreenUtils.getInstance().DefaultDisplay((Activity) context);
        mLayout = R.layout.alertdialog;
        builder();
    }

    /**<br>
    * 功能：申明――自定义弹出框界面<br>
    * 参数：Context上下文、自定义布局
    * 返回值：无
    */

    public AlertDialog(Context context,int mCustomLayout) {
        this.context = context;
        display = ScreenUtils.getInstance().DefaultDisplay((Activity) context);
        // A custom layout must supply the same view ids as R.layout.alertdialog.
        mLayout = mCustomLayout;
        builder();
    }

    /**
     * 功能：内部调用、判断是否出现左边按钮，自定义的左边显示文字<br>
     * 参数：自定义左边按钮显示文字
     */
    private String CacelSet(String leftButtonName) {
        // Marks the left button as shown and falls back to the AlerDialogCacel string when
        // Utils.isEmpty reports the name empty.
        showCacelBtn = true;
        if (Utils.isEmpty(leftButtonName)) {
            leftButtonName = context.getResources().getString(R.string.AlerDialogCacel);
        }
        return leftButtonName;
    }

    /**
     * 功能：内部调用、判断是否出现右边按钮，自定义的右边显示文字<br>
     * 参数：自定义右边按钮显示文字
     */
    private String ConfirmSet(String rightButtonName) {
        // Same pattern as CacelSet, for the right button with the AlerDialogConfrim default.
        showConfilmBtn = true;
        if (Utils.isEmpty(rightButtonName)) {
            rightButtonName = context.getResources().getString(R.string.AlerDialogConfrim);
        }
        return rightButtonName;
    }

    /**
     * 功能：内部调用、判断是否出现Msg，自定义Msg显示文字<br>
     * 参数：自定义Msg显示文字
     */
    private String MsgSet(String msgTitle) {
        // Same pattern for the message, with the AlerDialogContext default.
        showMsg = true;
        if (Utils.isEmpty(msgTitle)) {
            msgTitle = context.getResources().getString(R.string.AlerDialogContext);
        }
        return msgTitle;
    }

    /**
     * 功能：内部调用、判断是否出现Title，自定义Title显示文字<br>
     * 参数：自定义Title显示文字
     */
    private String TitleSet(String myTitle) {
        // Same pattern for the title, with the AlerDialogTitle default.
        showTitle = true;
        if (Utils.isEmpty(myTitle)) {
            myTitle = context.getResources().getString(R.string.AlerDialogTitle);
        }
        return myTitle;
    }
    /**
     * 功能：内部调用、引出布局，判断可变长度<br>
     * 让宽度有变化
     * 参数：无
     */
    private void builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(mLayout, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        TxtTitleRelativeLayout = (RelativeLayout) view.findViewById(R.id.TxtTitleRelativeLayout);
        // Every section starts GONE, and only setLayout makes sections visible, based on the show
        // flags.
        TxtTitleRelativeLayout.setVisibility(View.GONE);
        TxtTitle = (TextView) view.findViewById(R.id.TxtTitle);

        TxtMsgRelativeLayout = (RelativeLayout) view.findViewById(R.id.TxtMsgRelativeLayout);
        TxtMsgRelativeLayout.setVisibility(View.GONE);
        TxtMsg = (TextView) view.findViewById(R.id.TxtMsg);

        BtnConfirmRelativeLayout = (RelativeLayout) view.findViewById(R.id.BtnConfirmRelativeLayout);
        BtnConfirmRelativeLayout.setVisibility(View.GONE);
        BtnConfirm = (Button) view.findViewById(R.id.BtnConfirm);

        BtnCacelRelativeLayout = (RelativeLayout) view.findViewById(R.id.BtnCacelRelativeLayout);
        BtnCacelRelativeLayout.setVisibility(View.GONE);
        BtnCacel = (Button) view.findViewById(R.id.BtnCacel);

        ImgLine = view.findViewById(R.id.ImgLine);
        ImgLine.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        //判断是手机还是平板，设置不同的大小
        double ResoultGravPhone = 0.8;
        double ResoultGravPlat = 0.4;
        double winWidthAlert;
        // A display wider than it is tall is treated as a tablet and gets 40% of the width,
        // otherwise 80%. For example, 1080x1920 gives 864 px and 1920x1080 gives 768 px.
        if (display.getWidth() > display.getHeight()) {
            //设备类型：平板，设置宽度
            winWidthAlert = ResoultGravPlat;
        } else {
            //设备类型：手机，设置宽度
            winWidthAlert = ResoultGravPhone;
        }
        // The width is fixed from the computed ratio, while the height wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * winWidthAlert), FrameLayout.LayoutParams.WRAP_CONTENT));

    }

    /**
     * 功能：内部调用、根据添加属性动态显示布局<br>
     */
    private void setLayout() {
        // Called only from show, and only while the dialog is not showing. It only ever sets
        // sections to VISIBLE.
        if (showTitle) {
            TxtTitleRelativeLayout.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            TxtMsgRelativeLayout.setVisibility(View.VISIBLE);
        }
        //未设置按钮时，只显示默认确定按钮
        if (!showConfilmBtn && !showCacelBtn) {
            // With no button configured, the confirm button gets a hard-coded label, a
            // single-button background and a listener that only dismisses.
            BtnConfirm.setText("确定");
            BtnConfirm.setBackgroundResource(R.drawable.alertdialog_single_selector);
            BtnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消Dialog
                    dialog.dismiss();
                }
            });
            BtnConfirmRelativeLayout.setVisibility(View.VISIBLE);
        }
        //显示俩个按钮
        if (showConfilmBtn && showCacelBtn) {
            BtnConfirmRelativeLayout.setVisibility(View.VISIBLE);
            BtnCacelRelativeLayout.setVisibility(View.VISIBLE);
            // The divider line is shown only when both buttons are visible.
            ImgLine.setVisibility(View.VISIBLE);
        }
        //只显示确定按钮
        if (showConfilmBtn && !showCacelBtn) {
            BtnConfirmRelativeLayout.setVisibility(View.VISIBLE);
        }
        //只显示取消按钮
        if (!showConfilmBtn && showCacelBtn) {
            BtnCacelRelativeLayout.setVisibility(View.VISIBLE);
        }
    }
    public AlertDialog setTitle(String title) {
        TxtTitle.setText(TitleSet(title));
        return this;
    }

    public AlertDialog setTitle(String title, int texts) {
        TxtTitle.setText(TitleSet(title));
        // The int is a colour resource id, resolved through getColor. The overloads of setShowMsg
        // and the button setters work the same way.
        TxtTitle.setTextColor(context.getResources().getColor(texts));
        return this;
    }
    /**
     * The left/right names are aliases that delegate straight to setCacelButton and
     * setConfirmButton.
     */
    public AlertDialog setLeftButton(String cacelName, View.OnClickListener listener) {
        setCacelButton(cacelName,listener);
        return this;
    }

    public AlertDialog setLeftButton(String cacelName,int colorText, View.OnClickListener listener) {
        setCacelButton(cacelName,colorText,listener);
        return this;
    }
    public AlertDialog setRightButton(String ConfirmName,int colorText, View.OnClickListener listener) {
        setConfirmButton(ConfirmName,colorText,listener);
        return this;

    }
    public AlertDialog setRightButton(String ConfirmName, View.OnClickListener listener) {
        setConfirmButton(ConfirmName,listener);
        return this;

    }
    /**
     * Toggles whether confirm clicks keep the dialog open (see ConfirmOnclickNoCacel).
     */
    public AlertDialog SetConfirmOnclickNoCacel(boolean result){
        this.ConfirmOnclickNoCacel = result;
        return this;
    }
    /**
     * The caller's listener runs first and the dialog is then always dismissed, whatever
     * ConfirmOnclickNoCacel says. The listener must be non-null or the click throws.
     */
    public AlertDialog setCacelButton(String cacelName, final View.OnClickListener listener) {
        BtnCacel.setText(CacelSet(cacelName));
        BtnCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件，呼叫调用
                listener.onClick(view);
                //取消Dialog
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setCacelButton(String cacelName,int textColor, final View.OnClickListener listener) {
        BtnCacel.setText(CacelSet(cacelName));
        BtnCacel.setTextColor(context.getResources().getColor(textColor));
        BtnCacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件，呼叫调用
                listener.onClick(view);
                //取消Dialog
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * Like the cancel button, except that dismissal is skipped while ConfirmOnclickNoCacel is
     * true, so the dialog stays up for the caller to close later.
     */
    public AlertDialog setConfirmButton(String ConfirmName, final View.OnClickListener listener) {
        BtnConfirm.setText(ConfirmSet(ConfirmName));
        BtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件，呼叫调用
                listener.onClick(view);
                //判断是否不取消
                if (!ConfirmOnclickNoCacel){
                    //取消Dialog
                    dialog.dismiss();
                }
            }
        });
        return this;
    }
    public AlertDialog setConfirmButton(String ConfirmName,int textColor, final View.OnClickListener listener) {
        BtnConfirm.setText(ConfirmSet(ConfirmName));
        BtnConfirm.setTextColor(context.getResources().getColor(textColor));
        BtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件，呼叫调用
                listener.onClick(view);
                //判断是否不取消
                if (!ConfirmOnclickNoCacel){
                    //取消Dialog
                    dialog.dismiss();
                }
            }
        });
        return this;
    }
    public AlertDialog setShowMsg(String message) {
        TxtMsg.setText(MsgSet(message));
        return this;
    }
    public AlertDialog setShowMsg(String message, int texts) {
        TxtMsg.setText(MsgSet(message));
        TxtMsg.setTextColor(context.getResources().getColor(texts));
        return this;
    }
    /**
     * Gravity applies to the message text only, for example to left-align long messages.
     */
    public AlertDialog setShowMsg(String message,int texts,int gravity) {
        TxtMsg.setGravity(gravity);
        TxtMsg.setText(MsgSet(message));
        TxtMsg.setTextColor(context.getResources().getColor(texts));
        return this;
    }

    /**
     * The first flag controls the back key, and the second controls a tap outside the panel.
     */
    public AlertDialog setCancelable(boolean cancelable,boolean cancelableOut) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelableOut);
        return this;
    }
    /**
     * Does nothing when there is no context, when Utils.scanForActivity finds no activity, or when
     * that activity is finishing. Otherwise it dismisses only if the dialog is showing.
     */
    public void hide() {
        if (context == null){return;}
        Activity activity = Utils.scanForActivity(context);
        if( activity == null){return;}
        if (activity.isFinishing()){return;}
        if (dialog != null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    /**
     * Uses the same guards as hide and returns this in every case, so it can end a chain. A second
     * call while showing is ignored.
     */
    public AlertDialog show() {
        if (context == null){return this;}
        Activity activity = Utils.scanForActivity(context);
        if( activity == null){return this;}
        if (activity.isFinishing()){return this;}
        if (dialog != null){
            if (!dialog.isShowing()){
                // setLayout runs on each transition to shown, so a hide followed by show picks up
                // flags set in between.
                setLayout();
                dialog.show();
            }
        }
        return this;
    }
}
