/*
 * Gives typed access to the views of R.layout.activity_crash_out_result: a title bar and three
 * text views, accountInfo, amount and tvDate. inflate builds a new tree and bind wraps an existing
 * one. The short overloads add DataBindingUtil's default component and call the deprecated ones,
 * which pass the work to ViewDataBinding. The fields are final and set once by the subclass
 * constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityCrashOutResultBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView accountInfo;
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle;
    @NonNull
    public final android.widget.TextView tvDate;

    protected ActivityCrashOutResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView accountInfo, android.widget.TextView amount, com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle, android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInfo = accountInfo;
        this.amount = amount;
        this.mineSettingTitle = mineSettingTitle;
        // Makes this binding the container of the included title binding, so the title is handled
        // as part of this layout.
        setContainedBinding(this.mineSettingTitle);
        this.tvDate = tvDate;
    }

    @NonNull
    public static ActivityCrashOutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root at once; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrashOutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityCrashOutResultBinding>inflateInternal(inflater, R.layout.activity_crash_out_result, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityCrashOutResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrashOutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Without a parent, the tree comes back unattached and gets no layout parameters from a
        // container.
        return android.databinding.ViewDataBinding.<ActivityCrashOutResultBinding>inflateInternal(inflater, R.layout.activity_crash_out_result, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityCrashOutResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrashOutResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id selects the binding class built for view, and the result is cast to this
        // type.
        return (ActivityCrashOutResultBinding)bind(_bindingComponent, view, R.layout.activity_crash_out_result);
    }
}
