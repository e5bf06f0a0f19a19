/*
 * Exposes typed views of the machine transfer result screen: several text views, a RecyclerView
 * and the included title binding. It also provides static factories for
 * R.layout.activity_machine_transfer_result. The factories without a component argument take
 * DataBindingUtil's default component and forward to deprecated overloads, which call the base
 * class with the layout id. The subclass supplies the located views through the protected
 * constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMachineTransferResultBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView agencyName;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView lookMore;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * The views arrive from the subclass, and _localFieldCount passes to the base class to size
     * its observed fields.
     */
    protected ActivityMachineTransferResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agencyName, android.widget.TextView info, android.widget.TextView lookMore, android.support.v7.widget.RecyclerView recycleView, android.widget.TextView title, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyName = agencyName;
        this.info = info;
        this.lookMore = lookMore;
        this.recycleView = recycleView;
        this.title = title;
        this.titleView = titleView;
        // The title binding is registered as a child only after its field is assigned, so the base
        // class can track it with this binding.
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityMachineTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. root may be null, and attachToRoot decides whether the
        // view joins it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The base class inflates the result layout and returns its binding.
        return android.databinding.ViewDataBinding.<ActivityMachineTransferResultBinding>inflateInternal(inflater, R.layout.activity_machine_transfer_result, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMachineTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and drops the parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false yields an unattached view.
        return android.databinding.ViewDataBinding.<ActivityMachineTransferResultBinding>inflateInternal(inflater, R.layout.activity_machine_transfer_result, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMachineTransferResultBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Finds the binding for a view of the result layout and casts it to this type.
        return (ActivityMachineTransferResultBinding)bind(_bindingComponent, view, R.layout.activity_machine_transfer_result);
    }
}
