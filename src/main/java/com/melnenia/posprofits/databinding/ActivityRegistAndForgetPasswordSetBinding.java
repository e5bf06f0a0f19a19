/*
 * Exposes the password-setting screen's views as public final fields. These are the
 * passwordSetFirst and passwordSetSecend inputs, a referee input with its hint text, a next button
 * and the included login header. Static helpers inflate or bind layout
 * activity_regist_and_forget_password_set. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins, which alone name
 * the layout id. The subclass maps the views and hands them to the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityRegistAndForgetPasswordSetBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText passwordSetFirst;
    @NonNull
    public final android.widget.Button passwordSetNext;
    @NonNull
    public final android.widget.EditText passwordSetReferees;
    @NonNull
    public final android.widget.TextView passwordSetRefereesViewHint;
    @NonNull
    public final android.widget.EditText passwordSetSecend;
    @NonNull
    public final com.melnenia.posprofits.databinding.LayoutLoginPublicBinding passwordSetTitle;

    /**
     * Stores the views as given, then marks this binding as the container of passwordSetTitle.
     * Reversing those two steps would pass null to setContainedBinding.
     */
    protected ActivityRegistAndForgetPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText passwordSetFirst, android.widget.Button passwordSetNext, android.widget.EditText passwordSetReferees, android.widget.TextView passwordSetRefereesViewHint, android.widget.EditText passwordSetSecend, com.melnenia.posprofits.databinding.LayoutLoginPublicBinding passwordSetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordSetFirst = passwordSetFirst;
        this.passwordSetNext = passwordSetNext;
        this.passwordSetReferees = passwordSetReferees;
        this.passwordSetRefereesViewHint = passwordSetRefereesViewHint;
        this.passwordSetSecend = passwordSetSecend;
        this.passwordSetTitle = passwordSetTitle;
        setContainedBinding(this.passwordSetTitle);
    }

    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns the typed binding.
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetPasswordSetBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_password_set, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetPasswordSetBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_password_set, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetPasswordSetBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the base bind mapping this layout id to this binding class.
        return (ActivityRegistAndForgetPasswordSetBinding)bind(_bindingComponent, view, R.layout.activity_regist_and_forget_password_set);
    }
}
