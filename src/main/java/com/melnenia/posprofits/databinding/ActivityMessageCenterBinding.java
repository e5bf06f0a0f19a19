/*
 * Gives typed access to the activity_message_center layout: two LinearLayouts, two
 * RelativeLayouts, a RecyclerView, a SmartRefreshLayout and a nested binding for an included
 * view_title. Static inflate and bind methods either inflate this layout or wrap a view already
 * inflated from it. Overloads without a component hand DataBindingUtil's default component to
 * their deprecated counterparts, which call into ViewDataBinding. All seven fields are final and
 * are set once in the constructor, and the title binding is then registered as contained by this
 * binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMessageCenterBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout messageCenterHasLayout;
    @NonNull
    public final android.widget.LinearLayout messageCenterNoHasLayout;
    @NonNull
    public final android.widget.RelativeLayout messageCenterNotice;
    @NonNull
    public final android.widget.RelativeLayout messageCenterPlatform;
    @NonNull
    public final android.support.v7.widget.RecyclerView messageCenterRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout messageCenterSmartRefreshLayout;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding messageCenterTitle;

    /**
     * The subclass supplies views already found in the tree. The parameter order here, not the
     * layout order, fixes which view lands in which field, so a subclass must pass them in exactly
     * this sequence.
     */
    protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout messageCenterHasLayout, android.widget.LinearLayout messageCenterNoHasLayout, android.widget.RelativeLayout messageCenterNotice, android.widget.RelativeLayout messageCenterPlatform, android.support.v7.widget.RecyclerView messageCenterRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout messageCenterSmartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding messageCenterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageCenterHasLayout = messageCenterHasLayout;
        this.messageCenterNoHasLayout = messageCenterNoHasLayout;
        this.messageCenterNotice = messageCenterNotice;
        this.messageCenterPlatform = messageCenterPlatform;
        this.messageCenterRecyclerView = messageCenterRecyclerView;
        this.messageCenterSmartRefreshLayout = messageCenterSmartRefreshLayout;
        this.messageCenterTitle = messageCenterTitle;
        // Runs last so the registered child is the assigned title binding; this binding then
        // becomes the title's container.
        setContainedBinding(this.messageCenterTitle);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is true the inflated views join root; otherwise root only supplies
        // layout parameters.
        return android.databinding.ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view.
        return android.databinding.ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast is valid only for the root view of an activity_message_center layout.
        return (ActivityMessageCenterBinding)bind(_bindingComponent, view, R.layout.activity_message_center);
    }
}
