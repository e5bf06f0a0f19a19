/*
 * Exposes twenty public view fields of the activity_card_purchase_confirm layout: Buttons,
 * TextViews, an EditText, a ToggleButton, an ImageView, several containers and an included title
 * binding. The data binding library builds the concrete subclass and fills every field through the
 * protected constructor. The static inflate and bind overloads all pass this layout id to the
 * library, and the default-component variants forward to the deprecated ones that take a
 * component.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public abstract class ActivityCardPurchaseConfirmBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so callers read views here instead of
     * looking them up by id.
     */
    public final Button cardPurchaseConfirmAdd;
    public final TextView cardPurchaseConfirmAddress;
    public final TextView cardPurchaseConfirmAddressAdd;
    public final LinearLayout cardPurchaseConfirmAddressData;
    public final LinearLayout cardPurchaseConfirmAddressLinearLayout;
    public final TextView cardPurchaseConfirmCardName;
    public final TextView cardPurchaseConfirmCourierHint;
    public final LinearLayout cardPurchaseConfirmCourierLinearLayout;
    public final ToggleButton cardPurchaseConfirmCourierToggleButton;
    public final TextView cardPurchaseConfirmHint;
    public final ImageView cardPurchaseConfirmImg;
    public final TextView cardPurchaseConfirmName;
    public final EditText cardPurchaseConfirmNum;
    public final LinearLayout cardPurchaseConfirmNumLinearLayout;
    public final TextView cardPurchaseConfirmOrder;
    public final RelativeLayout cardPurchaseConfirmOrderBtn;
    public final TextView cardPurchaseConfirmPhoneNumber;
    public final Button cardPurchaseConfirmSub;
    public final ViewTitleBinding cardPurchaseConfirmTitle;
    public final TextView cardPurchaseConfirmTotal;

    /**
     * Parameters follow the field order exactly and several share a type, so a subclass that
     * passes two TextViews in swapped order still compiles but wires the wrong views.
     */
    protected ActivityCardPurchaseConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cardPurchaseConfirmAdd
        , TextView cardPurchaseConfirmAddress
        , TextView cardPurchaseConfirmAddressAdd
        , LinearLayout cardPurchaseConfirmAddressData
        , LinearLayout cardPurchaseConfirmAddressLinearLayout
        , TextView cardPurchaseConfirmCardName
        , TextView cardPurchaseConfirmCourierHint
        , LinearLayout cardPurchaseConfirmCourierLinearLayout
        , ToggleButton cardPurchaseConfirmCourierToggleButton
        , TextView cardPurchaseConfirmHint
        , ImageView cardPurchaseConfirmImg
        , TextView cardPurchaseConfirmName
        , EditText cardPurchaseConfirmNum
        , LinearLayout cardPurchaseConfirmNumLinearLayout
        , TextView cardPurchaseConfirmOrder
        , RelativeLayout cardPurchaseConfirmOrderBtn
        , TextView cardPurchaseConfirmPhoneNumber
        , Button cardPurchaseConfirmSub
        , ViewTitleBinding cardPurchaseConfirmTitle
        , TextView cardPurchaseConfirmTotal
        ) {
        // _localFieldCount tells the base class how many observed local fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPurchaseConfirmAdd = cardPurchaseConfirmAdd;
        this.cardPurchaseConfirmAddress = cardPurchaseConfirmAddress;
        this.cardPurchaseConfirmAddressAdd = cardPurchaseConfirmAddressAdd;
        this.cardPurchaseConfirmAddressData = cardPurchaseConfirmAddressData;
        this.cardPurchaseConfirmAddressLinearLayout = cardPurchaseConfirmAddressLinearLayout;
        this.cardPurchaseConfirmCardName = cardPurchaseConfirmCardName;
        this.cardPurchaseConfirmCourierHint = cardPurchaseConfirmCourierHint;
        this.cardPurchaseConfirmCourierLinearLayout = cardPurchaseConfirmCourierLinearLayout;
        this.cardPurchaseConfirmCourierToggleButton = cardPurchaseConfirmCourierToggleButton;
        this.cardPurchaseConfirmHint = cardPurchaseConfirmHint;
        this.cardPurchaseConfirmImg = cardPurchaseConfirmImg;
        this.cardPurchaseConfirmName = cardPurchaseConfirmName;
        this.cardPurchaseConfirmNum = cardPurchaseConfirmNum;
        this.cardPurchaseConfirmNumLinearLayout = cardPurchaseConfirmNumLinearLayout;
        this.cardPurchaseConfirmOrder = cardPurchaseConfirmOrder;
        this.cardPurchaseConfirmOrderBtn = cardPurchaseConfirmOrderBtn;
        this.cardPurchaseConfirmPhoneNumber = cardPurchaseConfirmPhoneNumber;
        this.cardPurchaseConfirmSub = cardPurchaseConfirmSub;
        this.cardPurchaseConfirmTitle = cardPurchaseConfirmTitle;
        // Makes the included title a child of this binding, so its pending bindings run during
        // this binding's pass.
        setContainedBinding(this.cardPurchaseConfirmTitle);
        this.cardPurchaseConfirmTotal = cardPurchaseConfirmTotal;
    }

    public static ActivityCardPurchaseConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the deprecated overload is for passing a specific
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCardPurchaseConfirmBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_confirm, root, attachToRoot, component);
    }
    public static ActivityCardPurchaseConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseConfirmBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityCardPurchaseConfirmBinding>inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_card_purchase_confirm, null, false, component);
    }
    public static ActivityCardPurchaseConfirmBinding bind(View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardPurchaseConfirmBinding bind(View view, Object component) {
        // The cast relies on the library building this class for the given layout id.
        return (ActivityCardPurchaseConfirmBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_card_purchase_confirm);
    }
}
