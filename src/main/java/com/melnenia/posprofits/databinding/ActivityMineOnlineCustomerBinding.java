/*
 * Holds the views of R.layout.activity_mine_online_customer, a RelativeLayout and the binding of
 * the included title bar. The static inflate methods load that layout through
 * ViewDataBinding.inflateInternal and the bind methods wrap an already inflated root; overloads
 * without a component forward DataBindingUtil's default one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMineOnlineCustomerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout mineOnlineCustomerCall;
    /**
     * A nested binding; setContainedBinding in the constructor ties its rebind scheduling to this
     * binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineOnlineCustomerTitle;

    /**
     * Fields are final and set once here; the concrete subclass passes the views it found and 1 as
     * the local field count.
     */
    protected ActivityMineOnlineCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout mineOnlineCustomerCall, com.melnenia.posprofits.databinding.ViewTitleBinding mineOnlineCustomerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineOnlineCustomerCall = mineOnlineCustomerCall;
        this.mineOnlineCustomerTitle = mineOnlineCustomerTitle;
        setContainedBinding(this.mineOnlineCustomerTitle);
    }

    @NonNull
    public static ActivityMineOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with a null root, attachToRoot is ignored by the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMineOnlineCustomerBinding>inflateInternal(inflater, R.layout.activity_mine_online_customer, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineOnlineCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach: the caller places getRoot() into a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityMineOnlineCustomerBinding>inflateInternal(inflater, R.layout.activity_mine_online_customer, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineOnlineCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineOnlineCustomerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Valid only for a view whose layout is activity_mine_online_customer; the cast depends on
        // it.
        return (ActivityMineOnlineCustomerBinding)bind(_bindingComponent, view, R.layout.activity_mine_online_customer);
    }
}
