/*
 * Abstract binding for the earnings detail layout, whose only exposed field is the binding of the
 * included title layout. The static inflate overloads inflate that layout into a parent or
 * detached, and the bind overloads wrap a view already inflated from it. The overloads that take
 * no component pass DataBindingUtil's default component to the deprecated ones. The constructor
 * records the title as a contained binding of this one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityEarningsDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    protected ActivityEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityEarningsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEarningsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_earnings_detail and returns the binding for the new
        // root. With attachToRoot false, LayoutInflater uses the parent only for layout
        // parameters.
        return android.databinding.ViewDataBinding.<ActivityEarningsDetailBinding>inflateInternal(inflater, R.layout.activity_earnings_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEarningsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view has no parent and no
        // layout parameters from one.
        return android.databinding.ViewDataBinding.<ActivityEarningsDetailBinding>inflateInternal(inflater, R.layout.activity_earnings_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityEarningsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEarningsDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from activity_earnings_detail, since
        // that layout id decides which binding class is built.
        return (ActivityEarningsDetailBinding)bind(_bindingComponent, view, R.layout.activity_earnings_detail);
    }
}
