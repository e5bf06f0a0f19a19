/*
 * Gives typed access to the views of R.layout.activity_bind_ali. These are a title bar, an
 * EditText etAliAccount for input, several text views, layouts and an image, and the loginBtnNext
 * button. inflate makes a new view tree while bind wraps an existing one. The overloads without a
 * component fill in DataBindingUtil's default component and pass to the deprecated ones, which
 * call ViewDataBinding. A subclass supplies each view through the constructor, so every field is
 * final and set once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityBindAliBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView aliAccount;
    @NonNull
    public final android.widget.RelativeLayout concealSetting;
    @NonNull
    public final android.widget.EditText etAliAccount;
    @NonNull
    public final android.widget.TextView etRealName;
    @NonNull
    public final android.widget.RelativeLayout layAliInfo;
    @NonNull
    public final android.widget.LinearLayout layBindInfo;
    @NonNull
    public final android.widget.Button loginBtnNext;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle;
    @NonNull
    public final android.widget.RelativeLayout notifySetting;
    @NonNull
    public final android.widget.TextView tvExchange;

    /**
     * Each view argument must be the one with the matching id in the layout; the included title is
     * passed as its own binding, mineSettingTitle, not as a plain view.
     */
    protected ActivityBindAliBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aliAccount, android.widget.RelativeLayout concealSetting, android.widget.EditText etAliAccount, android.widget.TextView etRealName, android.widget.RelativeLayout layAliInfo, android.widget.LinearLayout layBindInfo, android.widget.Button loginBtnNext, android.widget.ImageView logo, com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle, android.widget.RelativeLayout notifySetting, android.widget.TextView tvExchange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliAccount = aliAccount;
        this.concealSetting = concealSetting;
        this.etAliAccount = etAliAccount;
        this.etRealName = etRealName;
        this.layAliInfo = layAliInfo;
        this.layBindInfo = layBindInfo;
        this.loginBtnNext = loginBtnNext;
        this.logo = logo;
        this.mineSettingTitle = mineSettingTitle;
        // Registers this binding as the container of the included title binding, so the title is
        // handled as part of this layout.
        setContainedBinding(this.mineSettingTitle);
        this.notifySetting = notifySetting;
        this.tvExchange = tvExchange;
    }

    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree joins root now; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityBindAliBinding>inflateInternal(inflater, R.layout.activity_bind_ali, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and no attach, the returned root view has no layout parameters from a
        // container and must be added by the caller.
        return android.databinding.ViewDataBinding.<ActivityBindAliBinding>inflateInternal(inflater, R.layout.activity_bind_ali, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityBindAliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindAliBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id picks which binding class to create for view, and the result is cast to
        // this type.
        return (ActivityBindAliBinding)bind(_bindingComponent, view, R.layout.activity_bind_ali);
    }
}
