/*
 * Holds typed references to the views of the machine transfer screen and its included title
 * binding. It also offers static factories that inflate or bind
 * R.layout.activity_machine_transfer. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to the base class. The concrete subclass locates the views and passes them through the
 * protected constructor, so each public field is final and set once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMachineTransferBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allCheck;
    @NonNull
    public final android.widget.TextView chooseCount;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.Button next;
    @NonNull
    public final android.widget.LinearLayout rlAllCheck;
    @NonNull
    public final android.widget.TextView step1;
    @NonNull
    public final android.widget.LinearLayout step2;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;
    @NonNull
    public final android.widget.TextView tvStep;

    /**
     * This constructor receives views the subclass has already located. _localFieldCount goes to
     * the base class, which sizes its observed-field slots from it.
     */
    protected ActivityMachineTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allCheck, android.widget.TextView chooseCount, android.widget.FrameLayout frameLayout, android.widget.Button next, android.widget.LinearLayout rlAllCheck, android.widget.TextView step1, android.widget.LinearLayout step2, com.melnenia.posprofits.databinding.ViewTitleBinding titleView, android.widget.TextView tvStep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheck = allCheck;
        this.chooseCount = chooseCount;
        this.frameLayout = frameLayout;
        this.next = next;
        this.rlAllCheck = rlAllCheck;
        this.step1 = step1;
        this.step2 = step2;
        this.titleView = titleView;
        // The included title binding is registered as a child only after its field is assigned, so
        // the base class manages it alongside this binding.
        setContainedBinding(this.titleView);
        this.tvStep = tvStep;
    }

    @NonNull
    public static ActivityMachineTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component. root may be null per its
        // annotation, and attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The base class inflates R.layout.activity_machine_transfer and returns the binding it
        // creates for that layout.
        return android.databinding.ViewDataBinding.<ActivityMachineTransferBinding>inflateInternal(inflater, R.layout.activity_machine_transfer, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMachineTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form supplies the default component and leaves the parent out.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false means the inflated view is returned unattached.
        return android.databinding.ViewDataBinding.<ActivityMachineTransferBinding>inflateInternal(inflater, R.layout.activity_machine_transfer, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMachineTransferBinding bind(@NonNull View view) {
        // The default component is used for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMachineTransferBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The base class looks up the binding for a view of this layout, and the result is cast to
        // this type.
        return (ActivityMachineTransferBinding)bind(_bindingComponent, view, R.layout.activity_machine_transfer);
    }
}
