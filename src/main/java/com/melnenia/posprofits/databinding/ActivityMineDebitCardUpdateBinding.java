/*
 * Gives typed access to the views of the activity_mine_debit_card_update layout: a bank label,
 * three input fields, a branch trigger, a submit button and the binding of the included title
 * layout. The static factories either inflate that layout or attach to an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with the layout id. ActivityMineDebitCardUpdateBindingImpl
 * fills every field through the protected constructor.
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
 * Abstract; callers use the view fields, and the subclass carries the flags and rebind logic.
 */
public abstract class ActivityMineDebitCardUpdateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView mineDebitCardUpdateBank;
    /**
     * Typed as EditText, unlike mineDebitCardUpdateBank, so the branch can be typed in.
     */
    @NonNull
    public final android.widget.EditText mineDebitCardUpdateBranch;
    /**
     * A TextView, so any click handling for it is attached by the code that uses this binding.
     */
    @NonNull
    public final android.widget.TextView mineDebitCardUpdateBranchBtn;
    @NonNull
    public final android.widget.Button mineDebitCardUpdateBtn;
    @NonNull
    public final android.widget.EditText mineDebitCardUpdateNumber;
    @NonNull
    public final android.widget.EditText mineDebitCardUpdatePhoneNumber;
    /**
     * The title layout's own binding, which needs its own invalidation and lifecycle owner.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardUpdateTitle;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
     */
    protected ActivityMineDebitCardUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mineDebitCardUpdateBank, android.widget.EditText mineDebitCardUpdateBranch, android.widget.TextView mineDebitCardUpdateBranchBtn, android.widget.Button mineDebitCardUpdateBtn, android.widget.EditText mineDebitCardUpdateNumber, android.widget.EditText mineDebitCardUpdatePhoneNumber, com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardUpdateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineDebitCardUpdateBank = mineDebitCardUpdateBank;
        this.mineDebitCardUpdateBranch = mineDebitCardUpdateBranch;
        this.mineDebitCardUpdateBranchBtn = mineDebitCardUpdateBranchBtn;
        this.mineDebitCardUpdateBtn = mineDebitCardUpdateBtn;
        this.mineDebitCardUpdateNumber = mineDebitCardUpdateNumber;
        this.mineDebitCardUpdatePhoneNumber = mineDebitCardUpdatePhoneNumber;
        this.mineDebitCardUpdateTitle = mineDebitCardUpdateTitle;
        // Links the title binding to this one; it follows the assignment because it passes the
        // field just set.
        setContainedBinding(this.mineDebitCardUpdateTitle);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters and the view stays
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id chooses what to inflate; the generic parameter gives the result this type.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardUpdateBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card_update, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root and attachToRoot false inflate the layout with no parent and no layout
        // parameters from one.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardUpdateBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card_update, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view came from activity_mine_debit_card_update.
        return (ActivityMineDebitCardUpdateBinding)bind(_bindingComponent, view, R.layout.activity_mine_debit_card_update);
    }
}
