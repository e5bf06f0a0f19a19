/*
 * Declares the public fields for the activity_my_inventory layout: twelve in all, of which eleven
 * are TextViews and LinearLayouts and one is the included ViewTitleBinding. It also provides the
 * static ways to inflate that layout or bind a view already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload does the work through ViewDataBinding. The subclass constructor supplies every
 * view, and the final fields keep them fixed afterwards.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMyInventoryBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allInventory;
    @NonNull
    public final android.widget.TextView bindCount;
    @NonNull
    public final android.widget.TextView inventoryInfo;
    @NonNull
    public final android.widget.TextView inventoryMana;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.LinearLayout llinventoryMana;
    @NonNull
    public final android.widget.TextView surplusInventory;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;
    @NonNull
    public final android.widget.TextView transfer;
    @NonNull
    public final android.widget.TextView transferback;

    /**
     * Assigns the arguments in declaration order. titleView is passed to setContainedBinding as
     * soon as it is stored; that call touches only titleView, so the two fields assigned after it
     * are unaffected by the order.
     */
    protected ActivityMyInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allInventory, android.widget.TextView bindCount, android.widget.TextView inventoryInfo, android.widget.TextView inventoryMana, android.widget.LinearLayout ll1, android.widget.LinearLayout ll2, android.widget.LinearLayout ll3, android.widget.LinearLayout llinventoryMana, android.widget.TextView surplusInventory, com.melnenia.posprofits.databinding.ViewTitleBinding titleView, android.widget.TextView transfer, android.widget.TextView transferback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allInventory = allInventory;
        this.bindCount = bindCount;
        this.inventoryInfo = inventoryInfo;
        this.inventoryMana = inventoryMana;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llinventoryMana = llinventoryMana;
        this.surplusInventory = surplusInventory;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
        this.transfer = transfer;
        this.transferback = transferback;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view stays detached;
     * with true, it is added to root.
     */
    @NonNull
    public static ActivityMyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id R.layout.activity_my_inventory selects the binding class that the type
        // argument casts to.
        return android.databinding.ViewDataBinding.<ActivityMyInventoryBinding>inflateInternal(inflater, R.layout.activity_my_inventory, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, because the overload below passes null and
     * false.
     */
    @NonNull
    public static ActivityMyInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMyInventoryBinding>inflateInternal(inflater, R.layout.activity_my_inventory, null, false, _bindingComponent);
    }

    /**
     * The lookup uses R.layout.activity_my_inventory, so view is expected to be the root of that
     * layout.
     */
    @NonNull
    public static ActivityMyInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyInventoryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast depends on the base bind returning the binding class registered for this layout
        // id.
        return (ActivityMyInventoryBinding)bind(_bindingComponent, view, R.layout.activity_my_inventory);
    }
}
