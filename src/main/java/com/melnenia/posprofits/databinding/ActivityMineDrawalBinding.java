/*
 * Gives typed, final references to the views of the layout R.layout.activity_mine_drawal and to
 * the binding of its included title bar, and offers the static ways to get an instance. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, while bind wraps
 * a view that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so both paths end in the
 * same library call. A concrete subclass supplies every field through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMineDrawalBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button WithDrawalConfirm;
    @NonNull
    public final android.widget.EditText mineDrawalAmountInput;
    @NonNull
    public final android.widget.TextView mineDrawalCardNumber;
    @NonNull
    public final android.widget.TextView mineDrawalCardType;
    @NonNull
    public final android.widget.TextView mineDrawalHint;
    @NonNull
    public final android.widget.TextView mineDrawalHintWithdrawal;
    @NonNull
    public final android.widget.TextView mineDrawalRate;
    /**
     * A nested binding, not a view; the constructor registers it with setContainedBinding so its
     * rebind requests are routed through this binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineDrawalTitle;

    /**
     * _localFieldCount tells the base class how many observed local fields to track; the concrete
     * subclass passes 1 here, for the title binding.
     */
    protected ActivityMineDrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button WithDrawalConfirm, android.widget.EditText mineDrawalAmountInput, android.widget.TextView mineDrawalCardNumber, android.widget.TextView mineDrawalCardType, android.widget.TextView mineDrawalHint, android.widget.TextView mineDrawalHintWithdrawal, android.widget.TextView mineDrawalRate, com.melnenia.posprofits.databinding.ViewTitleBinding mineDrawalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.WithDrawalConfirm = WithDrawalConfirm;
        this.mineDrawalAmountInput = mineDrawalAmountInput;
        this.mineDrawalCardNumber = mineDrawalCardNumber;
        this.mineDrawalCardType = mineDrawalCardType;
        this.mineDrawalHint = mineDrawalHint;
        this.mineDrawalHintWithdrawal = mineDrawalHintWithdrawal;
        this.mineDrawalRate = mineDrawalRate;
        this.mineDrawalTitle = mineDrawalTitle;
        setContainedBinding(this.mineDrawalTitle);
    }

    @NonNull
    public static ActivityMineDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflater has no parent to attach to or take layout parameters from,
        // so attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The type argument only fixes the return type; the object returned is the binding the
        // library maps to this layout id.
        return android.databinding.ViewDataBinding.<ActivityMineDrawalBinding>inflateInternal(inflater, R.layout.activity_mine_drawal, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMineDrawalBinding>inflateInternal(inflater, R.layout.activity_mine_drawal, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from activity_mine_drawal; a view from another
        // layout would not yield this binding type.
        return (ActivityMineDrawalBinding)bind(_bindingComponent, view, R.layout.activity_mine_drawal);
    }
}
