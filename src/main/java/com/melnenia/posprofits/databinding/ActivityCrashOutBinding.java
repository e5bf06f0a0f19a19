/*
 * Gives typed access to the crash-out screen: an account text, a remark text, an amount entry
 * field, a money text, a next button and an included title stored as mineSettingTitle. Static
 * inflate and bind overloads pass this layout's resource id to the base class and cast the result.
 * The overloads without a component fill in the default component.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public abstract class ActivityCrashOutBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView aliAccount;
    public final android.widget.TextView crashRemark;
    public final android.widget.EditText etCrashMoney;
    public final android.widget.Button loginBtnNext;
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle;
    public final android.widget.TextView tvMoney;

    protected ActivityCrashOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView aliAccount, android.widget.TextView crashRemark, android.widget.EditText etCrashMoney, android.widget.Button loginBtnNext, com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle, android.widget.TextView tvMoney) {
        // The fields are final and assigned only here, so the views are fixed for the life of this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliAccount = aliAccount;
        this.crashRemark = crashRemark;
        this.etCrashMoney = etCrashMoney;
        this.loginBtnNext = loginBtnNext;
        this.mineSettingTitle = mineSettingTitle;
        // Registering mineSettingTitle as a contained binding lets the parent follow the included
        // title's state.
        setContainedBinding(this.mineSettingTitle);
        this.tvMoney = tvMoney;
    }
    public static ActivityCrashOutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrashOutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityCrashOutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_crash_out, root, attachToRoot, component);
    }
    public static ActivityCrashOutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated in favour of the overloads without a component. This one inflates with no parent
     * and does not attach.
     */
    @Deprecated
    public static ActivityCrashOutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityCrashOutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_crash_out, null, false, component);
    }
    public static ActivityCrashOutBinding bind(android.view.View view) {
        // Binds an existing root view of this layout using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrashOutBinding bind(android.view.View view, Object component) {
        // The result is cast to this type on the basis of the layout id passed with it.
        return (ActivityCrashOutBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_crash_out);
    }
}
