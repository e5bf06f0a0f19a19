/*
 * Exposes the views of the activity_main layout as typed public fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * and the twin does the work through ViewDataBinding. The concrete subclass fills the six final
 * fields once, in the protected constructor, so callers can read them without looking views up by
 * id.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView mainHome;
    @NonNull
    public final android.widget.TextView mainInvite;
    @NonNull
    public final android.widget.ImageView mainMask;
    @NonNull
    public final android.widget.TextView mainMine;
    @NonNull
    public final android.widget.TextView mainTeam;
    @NonNull
    public final com.MelleMex.Views.NoScrollViewPager mainVerpager;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable fields the base class tracks, and it goes to the super constructor
     * before any field is assigned.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView mainHome, android.widget.TextView mainInvite, android.widget.ImageView mainMask, android.widget.TextView mainMine, android.widget.TextView mainTeam, com.MelleMex.Views.NoScrollViewPager mainVerpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainHome = mainHome;
        this.mainInvite = mainInvite;
        this.mainMask = mainMask;
        this.mainMine = mainMine;
        this.mainTeam = mainTeam;
        this.mainVerpager = mainVerpager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new views are not
        // added to it, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes R.layout.activity_main so the binding class resolved for the inflated tree
        // matches the cast type.
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return android.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when view is the root of an activity_main layout, because the layout
        // id decides which binding class is built.
        return (ActivityMainBinding)bind(_bindingComponent, view, R.layout.activity_main);
    }
}
