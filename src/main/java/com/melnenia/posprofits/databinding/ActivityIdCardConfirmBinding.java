/*
 * Holds typed references to the views of the activity_id_card_confirm layout and creates instances
 * of itself, either by inflating that layout or by attaching to a view that already exists. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_id_card_confirm. A concrete subclass looks up the views and passes them in
 * through the protected constructor. One field is itself a binding for an included title layout,
 * and the constructor links it to this binding as a contained binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityIdCardConfirmBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button IdCardConfirmFalse;
    @NonNull
    public final android.widget.TextView IdCardConfirmName;
    @NonNull
    public final android.widget.TextView IdCardConfirmNum;
    @NonNull
    public final android.widget.ImageView IdCardConfirmPic;
    /**
     * This field is a binding object rather than a plain view; it keeps its own pending state,
     * which the subclass forwards invalidation and rebinding to.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding IdCardConfirmTitle;
    @NonNull
    public final android.widget.Button IdCardConfirmTrue;

    /**
     * Parameters are in alphabetical order of field name; _localFieldCount sets how many
     * observed-field slots the base class allocates.
     */
    protected ActivityIdCardConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button IdCardConfirmFalse, android.widget.TextView IdCardConfirmName, android.widget.TextView IdCardConfirmNum, android.widget.ImageView IdCardConfirmPic, com.melnenia.posprofits.databinding.ViewTitleBinding IdCardConfirmTitle, android.widget.Button IdCardConfirmTrue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IdCardConfirmFalse = IdCardConfirmFalse;
        this.IdCardConfirmName = IdCardConfirmName;
        this.IdCardConfirmNum = IdCardConfirmNum;
        this.IdCardConfirmPic = IdCardConfirmPic;
        this.IdCardConfirmTitle = IdCardConfirmTitle;
        // Makes this binding the title's container, so a rebind request raised by the title is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.IdCardConfirmTitle);
        this.IdCardConfirmTrue = IdCardConfirmTrue;
    }

    @NonNull
    public static ActivityIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot true the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityIdCardConfirmBinding>inflateInternal(inflater, R.layout.activity_id_card_confirm, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return android.databinding.ViewDataBinding.<ActivityIdCardConfirmBinding>inflateInternal(inflater, R.layout.activity_id_card_confirm, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityIdCardConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfirmBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Resolves the binding through the layout id and narrows the general ViewDataBinding
        // result to this type.
        return (ActivityIdCardConfirmBinding)bind(_bindingComponent, view, R.layout.activity_id_card_confirm);
    }
}
