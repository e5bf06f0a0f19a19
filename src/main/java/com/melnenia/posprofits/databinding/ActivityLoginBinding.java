/*
 * Exposes the fields of the activity_login layout: a button, two clickable-looking texts, two
 * EditText inputs and one included binding of type LayoutLoginPublicBinding. It creates instances
 * either by inflating R.layout.activity_login or by attaching to an existing view. Every static
 * factory reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The protected constructor receives the views from a subclass, stores them, and links the
 * included binding as contained.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button loginBtnNext;
    @NonNull
    public final android.widget.TextView loginForgetPassword;
    /**
     * EditText fields give direct access to the user's typed input; the binding holds no copy of
     * the text.
     */
    @NonNull
    public final android.widget.EditText loginInputName;
    @NonNull
    public final android.widget.EditText loginInputPassword;
    @NonNull
    public final android.widget.TextView loginRegist;
    /**
     * Unlike the other activity bindings, the header here is a LayoutLoginPublicBinding rather
     * than a title binding, and it is linked in the constructor in the same way.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.LayoutLoginPublicBinding loginTitle;

    /**
     * Parameters are ordered alphabetically by field name; _localFieldCount sizes the base class's
     * observed-field table.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button loginBtnNext, android.widget.TextView loginForgetPassword, android.widget.EditText loginInputName, android.widget.EditText loginInputPassword, android.widget.TextView loginRegist, com.melnenia.posprofits.databinding.LayoutLoginPublicBinding loginTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtnNext = loginBtnNext;
        this.loginForgetPassword = loginForgetPassword;
        this.loginInputName = loginInputName;
        this.loginInputPassword = loginInputPassword;
        this.loginRegist = loginRegist;
        this.loginTitle = loginTitle;
        // Runs last, after the field is stored; it makes this binding the container that receives
        // the included binding's rebind requests.
        setContainedBinding(this.loginTitle);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.activity_login; attachToRoot decides whether the tree is added to root
        // or root only provides layout parameters.
        return android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and without attaching.
        return android.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Attaches to a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The base bind resolves by layout id and returns a general ViewDataBinding, which is cast
        // here.
        return (ActivityLoginBinding)bind(_bindingComponent, view, R.layout.activity_login);
    }
}
