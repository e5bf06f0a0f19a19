/*
 * Holds typed references to the views of the activity_send_and_refuesd layout and provides static
 * factories that return an instance either by inflating that layout or by wrapping a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the matching overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor stores each view it
 * receives in a final field and registers the nested title binding, so that binding takes part in
 * this one's binding passes.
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
 * Abstract because a concrete subclass finds the views in the inflated tree and passes them in
 * through the protected constructor.
 */
public abstract class ActivitySendAndRefuesdBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button sendAndRefuesdConfirm;
    @NonNull
    public final android.widget.EditText sendAndRefuesdCourierNo;
    @NonNull
    public final android.widget.TextView sendAndRefuesdCourierNoTxt;
    @NonNull
    public final android.widget.EditText sendAndRefuesdRemake;
    @NonNull
    public final android.widget.TextView sendAndRefuesdRemakeTxt;
    @NonNull
    public final android.widget.TextView sendAndRefuesdSendHint;
    @NonNull
    public final android.widget.LinearLayout sendRefuesdCourier;
    @NonNull
    public final android.widget.TextView sendRefuesdCourierSelete;
    @NonNull
    public final android.widget.TextView sendRefuesdCourierTxt;
    /**
     * A nested binding for the included title layout rather than a plain view, so the title's own
     * views are reached through its fields.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding sendRefuesdTitle;
    @NonNull
    public final android.widget.ToggleButton sendRefuesdToggleButton;

    /**
     * ViewDataBinding sizes its table of observed fields from _localFieldCount; the subclass in
     * this package passes 1, which is the slot the title binding uses.
     */
    protected ActivitySendAndRefuesdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button sendAndRefuesdConfirm, android.widget.EditText sendAndRefuesdCourierNo, android.widget.TextView sendAndRefuesdCourierNoTxt, android.widget.EditText sendAndRefuesdRemake, android.widget.TextView sendAndRefuesdRemakeTxt, android.widget.TextView sendAndRefuesdSendHint, android.widget.LinearLayout sendRefuesdCourier, android.widget.TextView sendRefuesdCourierSelete, android.widget.TextView sendRefuesdCourierTxt, com.melnenia.posprofits.databinding.ViewTitleBinding sendRefuesdTitle, android.widget.ToggleButton sendRefuesdToggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendAndRefuesdConfirm = sendAndRefuesdConfirm;
        this.sendAndRefuesdCourierNo = sendAndRefuesdCourierNo;
        this.sendAndRefuesdCourierNoTxt = sendAndRefuesdCourierNoTxt;
        this.sendAndRefuesdRemake = sendAndRefuesdRemake;
        this.sendAndRefuesdRemakeTxt = sendAndRefuesdRemakeTxt;
        this.sendAndRefuesdSendHint = sendAndRefuesdSendHint;
        this.sendRefuesdCourier = sendRefuesdCourier;
        this.sendRefuesdCourierSelete = sendRefuesdCourierSelete;
        this.sendRefuesdCourierTxt = sendRefuesdCourierTxt;
        this.sendRefuesdTitle = sendRefuesdTitle;
        // Links the title binding to this one as its container, so rebinds the title requests are
        // routed through this binding instead of being scheduled separately.
        setContainedBinding(this.sendRefuesdTitle);
        this.sendRefuesdToggleButton = sendRefuesdToggleButton;
    }

    @NonNull
    public static ActivitySendAndRefuesdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendAndRefuesdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivitySendAndRefuesdBinding>inflateInternal(inflater, R.layout.activity_send_and_refuesd, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySendAndRefuesdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendAndRefuesdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null root together with attachToRoot false is what leaves the inflated tree
        // unattached.
        return android.databinding.ViewDataBinding.<ActivitySendAndRefuesdBinding>inflateInternal(inflater, R.layout.activity_send_and_refuesd, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivitySendAndRefuesdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendAndRefuesdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library chooses the binding class by this layout id, so the cast only holds when
        // view is the root of activity_send_and_refuesd.
        return (ActivitySendAndRefuesdBinding)bind(_bindingComponent, view, R.layout.activity_send_and_refuesd);
    }
}
