/*
 * Declares the public view fields for the activity_modify_rate layout, including one LinearLayout
 * (rlIstop) and one included ViewTitleBinding, and the static ways to obtain a binding for that
 * layout. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * call the overload that takes one. Those overloads inflate through
 * ViewDataBinding.inflateInternal or look up an existing view through bind. The subclass
 * constructor supplies the views, and the final fields keep them fixed for the binding's life.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityModifyRateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText bankcardRate;
    @NonNull
    public final android.widget.TextView bankcardRateIsTop;
    @NonNull
    public final android.widget.EditText bankcardRateValue;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText creditCardrate;
    @NonNull
    public final android.widget.EditText fastPayRate;
    @NonNull
    public final android.widget.LinearLayout rlIstop;
    @NonNull
    public final android.widget.EditText scanCodeRate;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * Every argument is stored as given. titleView is additionally passed to setContainedBinding
     * so the included binding is nested under this one.
     */
    protected ActivityModifyRateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText bankcardRate, android.widget.TextView bankcardRateIsTop, android.widget.EditText bankcardRateValue, android.widget.Button btnOk, android.widget.EditText creditCardrate, android.widget.EditText fastPayRate, android.widget.LinearLayout rlIstop, android.widget.EditText scanCodeRate, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankcardRate = bankcardRate;
        this.bankcardRateIsTop = bankcardRateIsTop;
        this.bankcardRateValue = bankcardRateValue;
        this.btnOk = btnOk;
        this.creditCardrate = creditCardrate;
        this.fastPayRate = fastPayRate;
        this.rlIstop = rlIstop;
        this.scanCodeRate = scanCodeRate;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the result stays detached;
     * with true, it is added to root.
     */
    @NonNull
    public static ActivityModifyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id R.layout.activity_modify_rate selects the binding class, which the type
        // argument then casts to.
        return android.databinding.ViewDataBinding.<ActivityModifyRateBinding>inflateInternal(inflater, R.layout.activity_modify_rate, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, since the overload below passes null and
     * false.
     */
    @NonNull
    public static ActivityModifyRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityModifyRateBinding>inflateInternal(inflater, R.layout.activity_modify_rate, null, false, _bindingComponent);
    }

    /**
     * Because the lookup uses R.layout.activity_modify_rate, view is expected to be the root of
     * that layout.
     */
    @NonNull
    public static ActivityModifyRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyRateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast depends on the base bind returning the binding class registered for this layout
        // id.
        return (ActivityModifyRateBinding)bind(_bindingComponent, view, R.layout.activity_modify_rate);
    }
}
