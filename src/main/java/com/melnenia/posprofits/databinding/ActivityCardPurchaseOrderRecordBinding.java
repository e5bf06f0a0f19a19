/*
 * Gives typed access to the card purchase order record screen: a tab row, a pull-to-refresh
 * container, the list inside it and an included title. The static inflate and bind overloads all
 * pass this layout's resource id to the base class, and the overloads without a component fill in
 * the default component. The cast on each result relies on that layout producing this binding
 * type.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public abstract class ActivityCardPurchaseOrderRecordBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView cardPurchaseOrderRecyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout cardPurchaseOrderSmartRefreshLayout;
    public final android.support.design.widget.TabLayout cardPurchaseOrderTabLayout;
    public final com.melnenia.posprofits.databinding.ViewTitleBinding cardPurchaseOrderTitle;

    /**
     * Fields are final and set once here. Code that uses the screen reads them directly and never
     * looks views up by id.
     */
    protected ActivityCardPurchaseOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView cardPurchaseOrderRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout cardPurchaseOrderSmartRefreshLayout, android.support.design.widget.TabLayout cardPurchaseOrderTabLayout, com.melnenia.posprofits.databinding.ViewTitleBinding cardPurchaseOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPurchaseOrderRecyclerView = cardPurchaseOrderRecyclerView;
        this.cardPurchaseOrderSmartRefreshLayout = cardPurchaseOrderSmartRefreshLayout;
        this.cardPurchaseOrderTabLayout = cardPurchaseOrderTabLayout;
        this.cardPurchaseOrderTitle = cardPurchaseOrderTitle;
        // Registering the title as a contained binding lets the parent track it, for example for
        // lifecycle and pending-binding checks.
        setContainedBinding(this.cardPurchaseOrderTitle);
    }
    public static ActivityCardPurchaseOrderRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null parent root and attachToRoot false, the overload with a component inflates
        // the layout detached from any parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseOrderRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout and returns its binding. The cast holds only
        // because that layout maps to this class.
        return (ActivityCardPurchaseOrderRecordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_order_record, root, attachToRoot, component);
    }
    public static ActivityCardPurchaseOrderRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseOrderRecordBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityCardPurchaseOrderRecordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_order_record, null, false, component);
    }
    public static ActivityCardPurchaseOrderRecordBinding bind(android.view.View view) {
        // Binds an already inflated view, which must be the root of this layout, using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseOrderRecordBinding bind(android.view.View view, Object component) {
        // The layout id passed here decides the binding class returned, and that is why the cast
        // to this type is valid.
        return (ActivityCardPurchaseOrderRecordBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_card_purchase_order_record);
    }
}
