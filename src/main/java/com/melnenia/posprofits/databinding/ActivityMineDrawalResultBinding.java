/*
 * Declares the view references for the drawal result layout (four text views, a finish button and
 * an included title binding) and the static entry points that inflate or bind
 * R.layout.activity_mine_drawal_result. Each factory overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when none is given. A concrete subclass finds the views and hands them in through the
 * protected constructor, so the fields are fixed once built.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ActivityMineDrawalResultBinding extends ViewDataBinding {
    public final TextView mineDrawalResultAmount;
    public final TextView mineDrawalResultApplyTime;
    public final TextView mineDrawalResultBankProcessTime;
    public final TextView mineDrawalResultDebitCard;
    public final Button mineDrawalResultFinish;
    /**
     * This is a child binding for the included title layout, not a plain view, so its own views
     * are reached through it.
     */
    public final ViewTitleBinding mineDrawalResultTitle;
    protected ActivityMineDrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mineDrawalResultAmount, TextView mineDrawalResultApplyTime, TextView mineDrawalResultBankProcessTime
        , TextView mineDrawalResultDebitCard, Button mineDrawalResultFinish, ViewTitleBinding mineDrawalResultTitle
        ) {
        // The local field count goes to the base class, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.mineDrawalResultAmount = mineDrawalResultAmount;
        this.mineDrawalResultApplyTime = mineDrawalResultApplyTime;
        this.mineDrawalResultBankProcessTime = mineDrawalResultBankProcessTime;
        this.mineDrawalResultDebitCard = mineDrawalResultDebitCard;
        this.mineDrawalResultFinish = mineDrawalResultFinish;
        this.mineDrawalResultTitle = mineDrawalResultTitle;
        // Registers the included binding as contained in this one, so it is tied to this parent
        // binding.
        setContainedBinding(this.mineDrawalResultTitle);
    }
    public static ActivityMineDrawalResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineDrawalResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view comes
        // back unattached, following LayoutInflater's rules.
        return ViewDataBinding.<ActivityMineDrawalResultBinding>inflateInternal(inflater, R.layout.activity_mine_drawal_result, root, attachToRoot, component);
    }
    public static ActivityMineDrawalResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineDrawalResultBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return ViewDataBinding.<ActivityMineDrawalResultBinding>inflateInternal(inflater, R.layout.activity_mine_drawal_result, null, false, component);
    }
    public static ActivityMineDrawalResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineDrawalResultBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the given view and narrows it to this type.
        return (ActivityMineDrawalResultBinding)bind(component, view, R.layout.activity_mine_drawal_result);
    }
}
