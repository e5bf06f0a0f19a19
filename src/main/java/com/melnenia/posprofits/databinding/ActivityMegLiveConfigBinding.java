/*
 * Exposes the activity_meg_live_config layout as a button plus a nested binding for an included
 * view_title layout, together with static factories that inflate the layout or wrap an existing
 * view. Overloads without a component delegate to deprecated ones, passing DataBindingUtil's
 * default component. The constructor registers the title binding as contained by this one, so the
 * title's rebind requests are routed through this outer binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMegLiveConfigBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button MegLiveConfigBtn;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding MegLiveConfigTitle;

    protected ActivityMegLiveConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button MegLiveConfigBtn, com.melnenia.posprofits.databinding.ViewTitleBinding MegLiveConfigTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MegLiveConfigBtn = MegLiveConfigBtn;
        this.MegLiveConfigTitle = MegLiveConfigTitle;
        // Must follow the field assignment, so the registered child is the real title binding and
        // this binding becomes its container.
        setContainedBinding(this.MegLiveConfigTitle);
    }

    @NonNull
    public static ActivityMegLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMegLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Uses activity_meg_live_config; the cast only holds because the binding class is chosen
        // from that layout id.
        return android.databinding.ViewDataBinding.<ActivityMegLiveConfigBinding>inflateInternal(inflater, R.layout.activity_meg_live_config, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMegLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMegLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attaching, so the caller places the root view itself.
        return android.databinding.ViewDataBinding.<ActivityMegLiveConfigBinding>inflateInternal(inflater, R.layout.activity_meg_live_config, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMegLiveConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMegLiveConfigBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Works only on the root view of an activity_meg_live_config layout.
        return (ActivityMegLiveConfigBinding)bind(_bindingComponent, view, R.layout.activity_meg_live_config);
    }
}
