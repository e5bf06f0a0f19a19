/*
 * Exposes the views of the activity_policy_allocation layout as public final fields and offers
 * static factories that inflate that layout or bind to a view already built from it. A concrete
 * subclass supplies the views. The constructor stores them and registers titleView, the included
 * view_title binding, as a child of this binding. The public overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those name
 * R.layout.activity_policy_allocation for inflateInternal or bind.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityPolicyAllocationBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allCheck;
    @NonNull
    public final android.widget.TextView chooseCount;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.Button next;
    @NonNull
    public final android.widget.TextView templateName;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    protected ActivityPolicyAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allCheck, android.widget.TextView chooseCount, android.widget.FrameLayout frameLayout, android.widget.Button next, android.widget.TextView templateName, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheck = allCheck;
        this.chooseCount = chooseCount;
        this.frameLayout = frameLayout;
        this.next = next;
        this.templateName = templateName;
        this.titleView = titleView;
        // Registration comes after titleView is assigned, so the child passed in is the stored
        // field.
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityPolicyAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight through, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates against root and attaches the new views only when attachToRoot is true. It
        // returns the binding for the new root.
        return android.databinding.ViewDataBinding.<ActivityPolicyAllocationBinding>inflateInternal(inflater, R.layout.activity_policy_allocation, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityPolicyAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with false returns a detached tree whose XML root layout parameters are
        // not yet applied.
        return android.databinding.ViewDataBinding.<ActivityPolicyAllocationBinding>inflateInternal(inflater, R.layout.activity_policy_allocation, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityPolicyAllocationBinding bind(@NonNull View view) {
        // The single-argument form uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPolicyAllocationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds to an existing view. The cast to this class expects a view inflated from
        // activity_policy_allocation.
        return (ActivityPolicyAllocationBinding)bind(_bindingComponent, view, R.layout.activity_policy_allocation);
    }
}
