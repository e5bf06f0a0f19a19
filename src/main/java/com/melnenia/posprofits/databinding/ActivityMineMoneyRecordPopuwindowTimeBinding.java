/*
 * Declares the view references for the money record time popup layout: confirm and reset buttons,
 * a DatePicker, three text views and a plain View. It also provides the static entry points that
 * inflate or bind R.layout.activity_mine_money_record_popuwindow_time. Factory overloads without a
 * component pass DataBindingUtil's default component on to the one that takes it, which calls
 * inflateInternal or bind with this layout id. The layout has no include, so construction just
 * stores the seven references that a subclass passes in.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ActivityMineMoneyRecordPopuwindowTimeBinding extends ViewDataBinding {
    public final Button moneyRocordTimeConfirm;
    /**
     * A DatePicker is exposed directly, so callers read and set its date through its own API.
     */
    public final DatePicker moneyRocordTimeDatePicker;
    public final TextView moneyRocordTimeHint;
    public final Button moneyRocordTimeReset;
    public final TextView moneyRocordTimeStart;
    public final TextView moneyRocordTimeStop;
    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    public final View moneyRocordTimeView;
    /**
     * The seven views must arrive in this order, since each is assigned by position.
     */
    protected ActivityMineMoneyRecordPopuwindowTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button moneyRocordTimeConfirm, DatePicker moneyRocordTimeDatePicker, TextView moneyRocordTimeHint
        , Button moneyRocordTimeReset, TextView moneyRocordTimeStart, TextView moneyRocordTimeStop
        , View moneyRocordTimeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyRocordTimeConfirm = moneyRocordTimeConfirm;
        this.moneyRocordTimeDatePicker = moneyRocordTimeDatePicker;
        this.moneyRocordTimeHint = moneyRocordTimeHint;
        this.moneyRocordTimeReset = moneyRocordTimeReset;
        this.moneyRocordTimeStart = moneyRocordTimeStart;
        this.moneyRocordTimeStop = moneyRocordTimeStop;
        // No included binding exists, so nothing is registered with setContainedBinding.
        this.moneyRocordTimeView = moneyRocordTimeView;
    }
    public static ActivityMineMoneyRecordPopuwindowTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the parent only lends layout params and the view is not
        // added to it.
        return ViewDataBinding.<ActivityMineMoneyRecordPopuwindowTimeBinding>inflateInternal(inflater, R.layout.activity_mine_money_record_popuwindow_time, root, attachToRoot, component);
    }
    public static ActivityMineMoneyRecordPopuwindowTimeBinding inflate(LayoutInflater inflater) {
        // With no parent given, this overload forwards to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowTimeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach leaves the root without parent layout params.
        return ViewDataBinding.<ActivityMineMoneyRecordPopuwindowTimeBinding>inflateInternal(inflater, R.layout.activity_mine_money_record_popuwindow_time, null, false, component);
    }
    public static ActivityMineMoneyRecordPopuwindowTimeBinding bind(View view) {
        // Binds an existing view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordPopuwindowTimeBinding bind(View view, Object component) {
        // Finds the binding for this layout id on the given view and narrows it to the time popup
        // type.
        return (ActivityMineMoneyRecordPopuwindowTimeBinding)bind(component, view, R.layout.activity_mine_money_record_popuwindow_time);
    }
}
