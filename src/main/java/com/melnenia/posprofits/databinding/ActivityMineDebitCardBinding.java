/*
 * Gives typed access to the views of the activity_mine_debit_card layout: four text views, an
 * update button and the binding of the included title layout. The static factories either inflate
 * that layout or bind to a view that is already inflated. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id. ActivityMineDebitCardBindingImpl supplies every field
 * through the protected constructor.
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
 * Abstract, so callers see only the view fields while the subclass does the binding work.
 */
public abstract class ActivityMineDebitCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView mineDebitCardBank;
    @NonNull
    public final android.widget.TextView mineDebitCardBranch;
    @NonNull
    public final android.widget.TextView mineDebitCardNumber;
    @NonNull
    public final android.widget.TextView mineDebitCardPhoneNumber;
    /**
     * The binding of the included title layout rather than a view; it has its own pending state
     * and lifecycle owner.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardTitle;
    @NonNull
    public final android.widget.Button mineDebitCardUpdate;

    /**
     * _localFieldCount is the number of observed local fields; the subclass passes 1, for the
     * title binding.
     */
    protected ActivityMineDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mineDebitCardBank, android.widget.TextView mineDebitCardBranch, android.widget.TextView mineDebitCardNumber, android.widget.TextView mineDebitCardPhoneNumber, com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardTitle, android.widget.Button mineDebitCardUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineDebitCardBank = mineDebitCardBank;
        this.mineDebitCardBranch = mineDebitCardBranch;
        this.mineDebitCardNumber = mineDebitCardNumber;
        this.mineDebitCardPhoneNumber = mineDebitCardPhoneNumber;
        this.mineDebitCardTitle = mineDebitCardTitle;
        // The title binding is linked as soon as its field is assigned; the button assignment
        // after it does not depend on this.
        setContainedBinding(this.mineDebitCardTitle);
        this.mineDebitCardUpdate = mineDebitCardUpdate;
    }

    @NonNull
    public static ActivityMineDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only provides layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // R.layout.activity_mine_debit_card selects the layout to inflate, and the generic
        // parameter types the result.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false inflates the layout detached, with no parent layout
        // parameters.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as the content view of an activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from activity_mine_debit_card.
        return (ActivityMineDebitCardBinding)bind(_bindingComponent, view, R.layout.activity_mine_debit_card);
    }
}
