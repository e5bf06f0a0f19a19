/*
 * Exposes the code-validation screen's views as public final fields. These are the hint, code
 * input, get-code text, next button, agreement text and the included login header. Static helpers
 * inflate or bind layout activity_regist_and_forget_get_code_validation. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call the ViewDataBinding helpers with the fixed layout id. The subclass supplies the mapped
 * views through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityRegistAndForgetGetCodeValidationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView getCodeValidationAgreeMent;
    @NonNull
    public final android.widget.EditText getCodeValidationCode;
    @NonNull
    public final android.widget.TextView getCodeValidationCodeGet;
    @NonNull
    public final android.widget.TextView getCodeValidationHint;
    @NonNull
    public final android.widget.Button getCodeValidationNext;
    @NonNull
    public final com.melnenia.posprofits.databinding.LayoutLoginPublicBinding getCodeValidationTitle;

    /**
     * Assigns each view as given. The header is stored before setContainedBinding so that the call
     * receives the header binding rather than null.
     */
    protected ActivityRegistAndForgetGetCodeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView getCodeValidationAgreeMent, android.widget.EditText getCodeValidationCode, android.widget.TextView getCodeValidationCodeGet, android.widget.TextView getCodeValidationHint, android.widget.Button getCodeValidationNext, com.melnenia.posprofits.databinding.LayoutLoginPublicBinding getCodeValidationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeValidationAgreeMent = getCodeValidationAgreeMent;
        this.getCodeValidationCode = getCodeValidationCode;
        this.getCodeValidationCodeGet = getCodeValidationCodeGet;
        this.getCodeValidationHint = getCodeValidationHint;
        this.getCodeValidationNext = getCodeValidationNext;
        this.getCodeValidationTitle = getCodeValidationTitle;
        setContainedBinding(this.getCodeValidationTitle);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the fixed layout and returns its binding typed as this class.
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetGetCodeValidationBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_get_code_validation, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityRegistAndForgetGetCodeValidationBinding>inflateInternal(inflater, R.layout.activity_regist_and_forget_get_code_validation, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistAndForgetGetCodeValidationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast depends on the base bind resolving a binding for this layout id.
        return (ActivityRegistAndForgetGetCodeValidationBinding)bind(_bindingComponent, view, R.layout.activity_regist_and_forget_get_code_validation);
    }
}
