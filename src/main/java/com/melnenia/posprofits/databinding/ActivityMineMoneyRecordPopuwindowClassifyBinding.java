/*
 * Declares the view references for the money record classify popup layout: confirm and reset
 * buttons, a RecyclerView and a plain View. It also provides the static entry points that inflate
 * or bind R.layout.activity_mine_money_record_popuwindow_classify. Overloads without a component
 * use DataBindingUtil's default component, and all of them end in inflateInternal or bind with
 * this layout id. There is no included layout, so the constructor only stores the four references
 * that a subclass passes in.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melnenia.posprofits.R;

public abstract class ActivityMineMoneyRecordPopuwindowClassifyBinding extends ViewDataBinding {
    public final Button montyRecordClassifyConfirm;
    public final RecyclerView montyRecordClassifyRecyclerView;
    public final Button montyRecordClassifyReset;
    /**
     * Typed only as View, so callers get just the base View methods unless they cast.
     */
    public final View montyRecordClassifyView;
    /**
     * A subclass must pass the views in this order, because the constructor assigns them by
     * position.
     */
    protected ActivityMineMoneyRecordPopuwindowClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button montyRecordClassifyConfirm, RecyclerView montyRecordClassifyRecyclerView, Button montyRecordClassifyReset
        , View montyRecordClassifyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.montyRecordClassifyConfirm = montyRecordClassifyConfirm;
        this.montyRecordClassifyRecyclerView = montyRecordClassifyRecyclerView;
        this.montyRecordClassifyReset = montyRecordClassifyReset;
        // No included layout here, so unlike the other bindings there is no contained binding to
        // register.
        this.montyRecordClassifyView = montyRecordClassifyView;
    }
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only provides layout params and the new view is
        // returned detached.
        return ViewDataBinding.<ActivityMineMoneyRecordPopuwindowClassifyBinding>inflateInternal(inflater, R.layout.activity_mine_money_record_popuwindow_classify, root, attachToRoot, component);
    }
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding inflate(LayoutInflater inflater) {
        // With no parent given, this overload delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the root gets no parent layout params.
        return ViewDataBinding.<ActivityMineMoneyRecordPopuwindowClassifyBinding>inflateInternal(inflater, R.layout.activity_mine_money_record_popuwindow_classify, null, false, component);
    }
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowClassifyBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the view and casts it to the classify popup
        // type.
        return (ActivityMineMoneyRecordPopuwindowClassifyBinding)bind(component, view, R.layout.activity_mine_money_record_popuwindow_classify);
    }
}
