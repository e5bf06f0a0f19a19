/*
 * Exposes the views of R.layout.activity_mine_password as final fields, three EditTexts and a
 * Button, plus the binding of the included title bar. The static inflate and bind methods return
 * the concrete binding the library creates for that layout, either by inflating it or by wrapping
 * an already inflated root. Overloads lacking a component argument forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMinePasswordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button minePaswordConfirm;
    @NonNull
    public final android.widget.EditText minePaswordNew1;
    @NonNull
    public final android.widget.EditText minePaswordNew2;
    /**
     * Unlike the other fields this is a nested binding; it is registered as contained right after
     * being assigned.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding minePaswordTitle;
    @NonNull
    public final android.widget.EditText minePaswordUpdateOld;

    /**
     * Parameters follow the alphabetical order of the field names, so the title binding comes
     * between the EditTexts; subclasses must pass them in this order.
     */
    protected ActivityMinePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button minePaswordConfirm, android.widget.EditText minePaswordNew1, android.widget.EditText minePaswordNew2, com.melnenia.posprofits.databinding.ViewTitleBinding minePaswordTitle, android.widget.EditText minePaswordUpdateOld) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minePaswordConfirm = minePaswordConfirm;
        this.minePaswordNew1 = minePaswordNew1;
        this.minePaswordNew2 = minePaswordNew2;
        this.minePaswordTitle = minePaswordTitle;
        setContainedBinding(this.minePaswordTitle);
        this.minePaswordUpdateOld = minePaswordUpdateOld;
    }

    @NonNull
    public static ActivityMinePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with a null root, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMinePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout by resource id, attaching it to root only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<ActivityMinePasswordBinding>inflateInternal(inflater, R.layout.activity_mine_password, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMinePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMinePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Detached inflation with no parent; the caller must add getRoot() to a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityMinePasswordBinding>inflateInternal(inflater, R.layout.activity_mine_password, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMinePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMinePasswordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts the binding found for the view; correct only when the view is the root of
        // activity_mine_password.
        return (ActivityMinePasswordBinding)bind(_bindingComponent, view, R.layout.activity_mine_password);
    }
}
