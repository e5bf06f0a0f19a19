/*
 * Holds typed references for the activity_message layout: a RecyclerView, a SmartRefreshLayout and
 * a nested binding for an included view_title. Static inflate and bind overloads without a
 * component fall through to deprecated ones that supply DataBindingUtil's default component, and
 * those inflate or bind through ViewDataBinding. The constructor sets all three final fields and
 * then registers the title binding as contained by this one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMessageBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView messageRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout messageSmartRefreshLayout;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding messageTitle;

    /**
     * Fields are assigned before setContainedBinding, so that call receives the real title binding
     * rather than an unset field.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView messageRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout messageSmartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding messageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.messageSmartRefreshLayout = messageSmartRefreshLayout;
        this.messageTitle = messageTitle;
        setContainedBinding(this.messageTitle);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot decides whether the new views are added to root or root only provides
        // layout parameters.
        return android.databinding.ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, so the caller must add the root view to a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Casts to this type, so view must be the root of an activity_message layout.
        return (ActivityMessageBinding)bind(_bindingComponent, view, R.layout.activity_message);
    }
}
