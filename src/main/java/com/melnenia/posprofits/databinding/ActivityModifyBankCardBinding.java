/*
 * Declares the public view fields for the activity_modify_bank_card layout and the ways to obtain
 * a binding for it: inflating the layout, or binding a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and that overload does the work through ViewDataBinding. A subclass
 * constructor supplies the mapped views. The fields are final, so each is set once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityModifyBankCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText bankcardNUmber;
    @NonNull
    public final android.widget.EditText brashBank;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.TextView openingBankArea;
    @NonNull
    public final android.widget.TextView openingbank;
    @NonNull
    public final android.widget.EditText scanCodeRate;
    @NonNull
    public final android.widget.ImageView selectPhoto;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * Each view argument is stored exactly as given. titleView is also registered through
     * setContainedBinding, which makes it part of this binding rather than a separate one.
     */
    protected ActivityModifyBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bankcardNUmber, android.widget.EditText brashBank, android.widget.Button btnOk, android.widget.TextView openingBankArea, android.widget.TextView openingbank, android.widget.EditText scanCodeRate, android.widget.ImageView selectPhoto, android.widget.TextView text4, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankcardNUmber = bankcardNUmber;
        this.brashBank = brashBank;
        this.btnOk = btnOk;
        this.openingBankArea = openingBankArea;
        this.openingbank = openingbank;
        this.scanCodeRate = scanCodeRate;
        this.selectPhoto = selectPhoto;
        this.text4 = text4;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
    }

    /**
     * With attachToRoot false, the layout is returned unattached and root only supplies layout
     * parameters. With true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityModifyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id fixes which binding class is produced, which is why the cast in the
        // generic call is to ActivityModifyBankCardBinding.
        return android.databinding.ViewDataBinding.<ActivityModifyBankCardBinding>inflateInternal(inflater, R.layout.activity_modify_bank_card, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, because the overload below passes null and
     * false.
     */
    @NonNull
    public static ActivityModifyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityModifyBankCardBinding>inflateInternal(inflater, R.layout.activity_modify_bank_card, null, false, _bindingComponent);
    }

    /**
     * The lookup is keyed by R.layout.activity_modify_bank_card, so view is expected to be the
     * root of that layout.
     */
    @NonNull
    public static ActivityModifyBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyBankCardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the base bind returning the binding class registered for this layout
        // id.
        return (ActivityModifyBankCardBinding)bind(_bindingComponent, view, R.layout.activity_modify_bank_card);
    }
}
