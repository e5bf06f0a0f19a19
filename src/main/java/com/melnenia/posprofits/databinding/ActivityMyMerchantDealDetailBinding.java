/*
 * Exposes the views of the activity_my_merchant_deal_detail layout as typed fields: a list inside
 * a refresh container, a time filter text view and the included title bar binding. Callers get an
 * instance from inflate, which builds a new tree from that layout, or from bind, which wraps one
 * that already exists. The plain overloads fetch the default component and pass it to the
 * deprecated ones. The constructor is reached only through a subclass that has already found each
 * view.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMyMerchantDealDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView timeFilter;
    /**
     * Nested binding for the included title layout; its own views are reached through it rather
     * than through this class.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    protected ActivityMyMerchantDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView recycleView, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView timeFilter, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.timeFilter = timeFilter;
        this.titleView = titleView;
        // Registers the title binding as contained, so the library routes its rebind requests
        // through this parent binding.
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityMyMerchantDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched at call time, so a component set later through
        // DataBindingUtil is still used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is false, root only contributes layout parameters and the returned tree
        // stays detached.
        return android.databinding.ViewDataBinding.<ActivityMyMerchantDealDetailBinding>inflateInternal(inflater, R.layout.activity_my_merchant_deal_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMyMerchantDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and attachToRoot set to false give a detached tree with no layout
        // parameters from a container.
        return android.databinding.ViewDataBinding.<ActivityMyMerchantDealDetailBinding>inflateInternal(inflater, R.layout.activity_my_merchant_deal_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMyMerchantDealDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantDealDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Only the root view of this layout is valid here, because the result is cast to this
        // binding type.
        return (ActivityMyMerchantDealDetailBinding)bind(_bindingComponent, view, R.layout.activity_my_merchant_deal_detail);
    }
}
