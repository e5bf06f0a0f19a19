/*
 * Holds public references to the views of the activity_card_purchase_address layout: a TextView,
 * three EditTexts, a Button and an included title binding. The static inflate and bind overloads
 * all end in the data binding library with this layout's id, either inflating a new view tree or
 * wrapping an existing one. The library builds the concrete subclass, which fills these fields
 * through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityCardPurchaseAddressBinding extends ViewDataBinding {
    public final TextView cardPurchaseAddressArea;
    public final Button cardPurchaseAddressConfirm;
    public final EditText cardPurchaseAddressDetail;
    public final EditText cardPurchaseAddressName;
    public final EditText cardPurchaseAddressPhoneNumber;
    public final ViewTitleBinding cardPurchaseAddressTitle;

    protected ActivityCardPurchaseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cardPurchaseAddressArea
        , Button cardPurchaseAddressConfirm
        , EditText cardPurchaseAddressDetail
        , EditText cardPurchaseAddressName
        , EditText cardPurchaseAddressPhoneNumber
        , ViewTitleBinding cardPurchaseAddressTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPurchaseAddressArea = cardPurchaseAddressArea;
        this.cardPurchaseAddressConfirm = cardPurchaseAddressConfirm;
        this.cardPurchaseAddressDetail = cardPurchaseAddressDetail;
        this.cardPurchaseAddressName = cardPurchaseAddressName;
        this.cardPurchaseAddressPhoneNumber = cardPurchaseAddressPhoneNumber;
        this.cardPurchaseAddressTitle = cardPurchaseAddressTitle;
        // Registering the included title as a contained binding ties its rebinding and lifecycle
        // handling to this parent.
        setContainedBinding(this.cardPurchaseAddressTitle);
    }

    public static ActivityCardPurchaseAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the library's default component and forward to the
        // component variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCardPurchaseAddressBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_address, root, attachToRoot, component);
    }
    public static ActivityCardPurchaseAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseAddressBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the returned root is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ActivityCardPurchaseAddressBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_address, null, false, component);
    }
    public static ActivityCardPurchaseAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseAddressBinding bind(View view, Object component) {
        // Wraps a view that was already inflated; the cast assumes the view came from
        // activity_card_purchase_address.
        return (ActivityCardPurchaseAddressBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_card_purchase_address);
    }
}
