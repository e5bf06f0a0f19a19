/*
 * Exposes the machine-info screen's views as public final fields and offers static ways to inflate
 * or bind that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin passes
 * R.layout.activity_pos_machine_info to the ViewDataBinding helpers. A subclass maps the views and
 * hands them to the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityPosMachineInfoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @NonNull
    public final android.widget.LinearLayout machineInfo;
    @NonNull
    public final android.widget.TextView machineName;
    @NonNull
    public final android.widget.TextView machineNumber;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;
    @NonNull
    public final android.widget.Button unBind;

    /**
     * Keeps the views exactly as passed. setContainedBinding then marks this binding as the
     * container of the included title binding, so that call must come after titleView is assigned.
     */
    protected ActivityPosMachineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, android.widget.ImageView imageLogo, android.widget.LinearLayout machineInfo, android.widget.TextView machineName, android.widget.TextView machineNumber, com.melnenia.posprofits.databinding.ViewTitleBinding titleView, android.widget.Button unBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imageLogo = imageLogo;
        this.machineInfo = machineInfo;
        this.machineName = machineName;
        this.machineNumber = machineNumber;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
        this.unBind = unBind;
    }

    @NonNull
    public static ActivityPosMachineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the fixed layout id and returns its binding cast to this type.
        return android.databinding.ViewDataBinding.<ActivityPosMachineInfoBinding>inflateInternal(inflater, R.layout.activity_pos_machine_info, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityPosMachineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityPosMachineInfoBinding>inflateInternal(inflater, R.layout.activity_pos_machine_info, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityPosMachineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPosMachineInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the base bind returning the binding class registered for this layout
        // id.
        return (ActivityPosMachineInfoBinding)bind(_bindingComponent, view, R.layout.activity_pos_machine_info);
    }
}
