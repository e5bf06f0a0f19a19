/*
 * Exposes the get-code screen's input field, next button and included login header as public final
 * fields. It also provides static helpers to inflate or bind layout
 * activity_regist_and_forget_get_code. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins, which do the work through
 * ViewDataBinding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityRegistAndForgetGetCodeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button getCodeBtnNext;
    @NonNull
    public final android.widget.EditText getCodeInputName;
    @NonNull
    public final com.melnenia.posprofits.databinding.LayoutLoginPublicBinding getCodeTitle;

    /**
     * setContainedBinding must follow the getCodeTitle assignment, because it is handed that field
     * to mark this binding as the header's container.
     */
    protected ActivityRegistAndForgetGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button getCodeBtnNext, android.widget.EditText getCodeInputName, com.melnenia.posprofits.databinding.LayoutLoginPublicBinding getCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeBtnNext = getCodeBtnNext;
        this.getCodeInputName = getCodeInputName;
        this.getCodeTitle = getCodeTitle;
        setContainedBinding(this.getCodeTitle);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetGetCodeBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_get_code, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root with false means the view is created without a parent and is not attached.
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetGetCodeBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_get_code, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds when the base bind returns the binding for this layout id.
        return (ActivityRegistAndForgetGetCodeBinding)bind(_bindingComponent, view, R.layout.activity_regist_and_forget_get_code);
    }
}
