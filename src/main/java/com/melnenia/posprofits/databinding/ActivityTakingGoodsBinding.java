/*
 * Holds typed references to the views of the activity_taking_goods layout, which include several
 * text views, two linear layouts, a confirm button, a RecyclerView and an included title binding.
 * Static factories create an instance by inflating that layout or by wrapping an already inflated
 * view. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the overloads that take one, and those hand the layout id to ViewDataBinding. The
 * constructor stores each view and registers the title binding as contained, so the title joins
 * this binding's passes.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

/**
 * Abstract; a concrete subclass finds the views and supplies them through the protected
 * constructor, in the parameter order declared there.
 */
public abstract class ActivityTakingGoodsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView takingGoodsAddress;
    @NonNull
    public final android.widget.TextView takingGoodsAddressAdd;
    @NonNull
    public final android.widget.LinearLayout takingGoodsAddressData;
    @NonNull
    public final android.widget.Button takingGoodsConfrim;
    @NonNull
    public final android.widget.LinearLayout takingGoodsLinearLayout;
    @NonNull
    public final android.widget.TextView takingGoodsName;
    @NonNull
    public final android.widget.TextView takingGoodsPhoneNumber;
    @NonNull
    public final android.support.v7.widget.RecyclerView takingGoodsRecyclerView;
    @NonNull
    public final android.widget.TextView takingGoodsRemaining;
    @NonNull
    public final android.widget.TextView takingGoodsSeleted;
    /**
     * Nested binding of the included title layout, through which the title's own views are
     * reached.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding takingGoodsTitle;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The title binding is the
     * only binding among the arguments, so it is the one candidate for observation.
     */
    protected ActivityTakingGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView takingGoodsAddress, android.widget.TextView takingGoodsAddressAdd, android.widget.LinearLayout takingGoodsAddressData, android.widget.Button takingGoodsConfrim, android.widget.LinearLayout takingGoodsLinearLayout, android.widget.TextView takingGoodsName, android.widget.TextView takingGoodsPhoneNumber, android.support.v7.widget.RecyclerView takingGoodsRecyclerView, android.widget.TextView takingGoodsRemaining, android.widget.TextView takingGoodsSeleted, com.melnenia.posprofits.databinding.ViewTitleBinding takingGoodsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.takingGoodsAddress = takingGoodsAddress;
        this.takingGoodsAddressAdd = takingGoodsAddressAdd;
        this.takingGoodsAddressData = takingGoodsAddressData;
        this.takingGoodsConfrim = takingGoodsConfrim;
        this.takingGoodsLinearLayout = takingGoodsLinearLayout;
        this.takingGoodsName = takingGoodsName;
        this.takingGoodsPhoneNumber = takingGoodsPhoneNumber;
        this.takingGoodsRecyclerView = takingGoodsRecyclerView;
        this.takingGoodsRemaining = takingGoodsRemaining;
        this.takingGoodsSeleted = takingGoodsSeleted;
        this.takingGoodsTitle = takingGoodsTitle;
        // Makes this binding the container of the title binding, so rebinds the title requests go
        // through this one instead of being scheduled separately.
        setContainedBinding(this.takingGoodsTitle);
    }

    @NonNull
    public static ActivityTakingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTakingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityTakingGoodsBinding>inflateInternal(inflater, R.layout.activity_taking_goods, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityTakingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTakingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The null root and the false attachToRoot together keep the inflated tree unattached.
        return android.databinding.ViewDataBinding.<ActivityTakingGoodsBinding>inflateInternal(inflater, R.layout.activity_taking_goods, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityTakingGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTakingGoodsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library looks up the binding by layout id, so view must be the root of
        // activity_taking_goods or the cast fails.
        return (ActivityTakingGoodsBinding)bind(_bindingComponent, view, R.layout.activity_taking_goods);
    }
}
