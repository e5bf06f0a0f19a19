/*
 * Holds the two views of the activity_card_purchase layout, a RecyclerView and an included title
 * binding. It offers inflate and bind factories that all hand this layout id to the data binding
 * library, which creates the concrete subclass and fills the fields through the protected
 * constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityCardPurchaseBinding extends ViewDataBinding {
    public final RecyclerView cardPurchaseRecyclerView;
    public final ViewTitleBinding cardPurchaseTitle;

    protected ActivityCardPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cardPurchaseRecyclerView
        , ViewTitleBinding cardPurchaseTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPurchaseRecyclerView = cardPurchaseRecyclerView;
        this.cardPurchaseTitle = cardPurchaseTitle;
        // Marks the title as contained, so its pending bindings run as part of this binding's
        // pass.
        setContainedBinding(this.cardPurchaseTitle);
    }

    public static ActivityCardPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new view tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityCardPurchaseBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase, root, attachToRoot, component);
    }
    public static ActivityCardPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCardPurchaseBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase, null, false, component);
    }
    public static ActivityCardPurchaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_card_purchase; the
        // default-component overload above forwards here.
        return (ActivityCardPurchaseBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_card_purchase);
    }
}
