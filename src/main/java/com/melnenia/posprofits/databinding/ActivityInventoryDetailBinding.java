/*
 * Exposes the tab strip, the view pager and the included title binding of the
 * activity_inventory_detail layout. It also offers static factories that inflate that layout or
 * bind to a view that already exists. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_inventory_detail. The concrete subclass supplies all
 * three references through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityInventoryDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    /**
     * This is a binding object for an included layout; once it is linked as a contained binding,
     * its rebind requests go through this binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
     * already cast by the subclass.
     */
    protected ActivityInventoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.TabLayout tabLayout, com.melnenia.posprofits.databinding.ViewTitleBinding titleView, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        // Runs after the field is assigned, so the value linked as a contained binding is the
        // title binding that was passed in.
        setContainedBinding(this.titleView);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // R.layout.activity_inventory_detail tells inflateInternal which layout to inflate and
        // which binding class to create.
        return android.databinding.ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attachToRoot false, the caller adds the returned root to a
        // container itself.
        return android.databinding.ViewDataBinding.<ActivityInventoryDetailBinding>inflateInternal(inflater, R.layout.activity_inventory_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityInventoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInventoryDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // A cast is needed because the base bind returns a general ViewDataBinding.
        return (ActivityInventoryDetailBinding)bind(_bindingComponent, view, R.layout.activity_inventory_detail);
    }
}
