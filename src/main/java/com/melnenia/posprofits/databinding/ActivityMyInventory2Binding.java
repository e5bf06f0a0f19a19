/*
 * Declares the public fields for the activity_my_inventory2 layout: three TextViews, a
 * RecyclerView, a SmartRefreshLayout from the scwang smartrefresh library, and the included title
 * binding. It also provides the static inflate and bind entry points. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and call the matching overload that takes a
 * component, which inflates through ViewDataBinding.inflateInternal or binds an existing view. The
 * fields are final and set once, by the subclass constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMyInventory2Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allInventory;
    @NonNull
    public final android.widget.TextView alreadyBindCount;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView surplusInventory;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * Stores each argument as given. titleView is registered through setContainedBinding so the
     * included binding is nested under this one.
     */
    protected ActivityMyInventory2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allInventory, android.widget.TextView alreadyBindCount, android.support.v7.widget.RecyclerView recycleView, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, android.widget.TextView surplusInventory, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allInventory = allInventory;
        this.alreadyBindCount = alreadyBindCount;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.surplusInventory = surplusInventory;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view stays detached;
     * with true, it is added to root.
     */
    @NonNull
    public static ActivityMyInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMyInventory2Binding>inflateInternal(inflater, R.layout.activity_my_inventory2, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, since the overload below passes null and
     * false.
     */
    @NonNull
    public static ActivityMyInventory2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventory2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMyInventory2Binding>inflateInternal(inflater, R.layout.activity_my_inventory2, null, false, _bindingComponent);
    }

    /**
     * The lookup is keyed by R.layout.activity_my_inventory2, so view is expected to be the root
     * of that layout.
     */
    @NonNull
    public static ActivityMyInventory2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventory2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast depends on the base bind returning this layout's binding class.
        return (ActivityMyInventory2Binding)bind(_bindingComponent, view, R.layout.activity_my_inventory2);
    }
}
