/*
 * Exposes the views of the activity_pos_machine layout as public final fields and supplies the
 * static inflate and bind calls that create bindings for it. Most of the fields are TextViews. The
 * others are the LinearLayout llEarning and mineSettingTitle, which is the binding of an included
 * view_title layout and not a plain view. The constructor stores each argument and registers
 * mineSettingTitle as a contained child right after assigning it. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that name
 * R.layout.activity_pos_machine.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityPosMachineBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allEarnings;
    @NonNull
    public final android.widget.TextView dayEarnings;
    @NonNull
    public final android.widget.TextView dealSearch;
    @NonNull
    public final android.widget.LinearLayout llEarning;
    @NonNull
    public final android.widget.TextView merchantDelivery;
    /**
     * Holds the include's own binding, so its views are reached through that object instead of
     * directly from this class.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle;
    @NonNull
    public final android.widget.TextView monthEarnings;
    @NonNull
    public final android.widget.TextView myMerchant;
    @NonNull
    public final android.widget.TextView myPolicy;
    @NonNull
    public final android.widget.TextView policyAllocating;
    @NonNull
    public final android.widget.TextView termianlMamage;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass must pass the views in this parameter order. Each argument lands in the field
     * of the same name.
     */
    protected ActivityPosMachineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allEarnings, android.widget.TextView dayEarnings, android.widget.TextView dealSearch, android.widget.LinearLayout llEarning, android.widget.TextView merchantDelivery, com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle, android.widget.TextView monthEarnings, android.widget.TextView myMerchant, android.widget.TextView myPolicy, android.widget.TextView policyAllocating, android.widget.TextView termianlMamage, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allEarnings = allEarnings;
        this.dayEarnings = dayEarnings;
        this.dealSearch = dealSearch;
        this.llEarning = llEarning;
        this.merchantDelivery = merchantDelivery;
        this.mineSettingTitle = mineSettingTitle;
        // Marks this binding as the container of the title include, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.mineSettingTitle);
        this.monthEarnings = monthEarnings;
        this.myMerchant = myMerchant;
        this.myPolicy = myPolicy;
        this.policyAllocating = policyAllocating;
        this.termianlMamage = termianlMamage;
        this.textView = textView;
    }

    @NonNull
    public static ActivityPosMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Attaches the inflated tree to root only when attachToRoot is true. Otherwise root only
        // supplies layout parameters.
        return android.databinding.ViewDataBinding.<ActivityPosMachineBinding>inflateInternal(inflater, R.layout.activity_pos_machine, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityPosMachineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent and false gives a detached tree, ready to be added to a container
        // later.
        return android.databinding.ViewDataBinding.<ActivityPosMachineBinding>inflateInternal(inflater, R.layout.activity_pos_machine, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityPosMachineBinding bind(@NonNull View view) {
        // Uses the default component to find or create the binding for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast expects the view to come from activity_pos_machine. A view from another layout
        // would not yield this binding type.
        return (ActivityPosMachineBinding)bind(_bindingComponent, view, R.layout.activity_pos_machine);
    }
}
