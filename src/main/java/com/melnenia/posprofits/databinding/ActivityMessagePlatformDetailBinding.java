/*
 * Gives typed access to the views of the activity_message_platform_detail layout: four content
 * views plus the binding of the included title layout. The static factories either inflate that
 * layout or attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout id. The fields are filled from constructor arguments, which
 * ActivityMessagePlatformDetailBindingImpl takes from its mapped bindings array.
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
 * Abstract, so callers use the public view fields while the subclass supplies the dirty-flag and
 * rebind logic.
 */
public abstract class ActivityMessagePlatformDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView platformDetailContentContent;
    @NonNull
    public final android.widget.ImageView platformDetailContentImg;
    @NonNull
    public final android.widget.TextView platformDetailContentTime;
    @NonNull
    public final android.widget.TextView platformDetailContentTitle;
    /**
     * A binding for the included title layout rather than a plain view, so it has its own views
     * and its own pending-binding state.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding platformDetailTitle;

    /**
     * _localFieldCount sizes the base class's table of observed local fields; the subclass passes
     * 1, the slot used for this title binding.
     */
    protected ActivityMessagePlatformDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView platformDetailContentContent, android.widget.ImageView platformDetailContentImg, android.widget.TextView platformDetailContentTime, android.widget.TextView platformDetailContentTitle, com.melnenia.posprofits.databinding.ViewTitleBinding platformDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.platformDetailContentContent = platformDetailContentContent;
        this.platformDetailContentImg = platformDetailContentImg;
        this.platformDetailContentTime = platformDetailContentTime;
        this.platformDetailContentTitle = platformDetailContentTitle;
        this.platformDetailTitle = platformDetailTitle;
        // Links the title binding to this one. It comes after the assignment because it passes the
        // field just set.
        setContainedBinding(this.platformDetailTitle);
    }

    @NonNull
    public static ActivityMessagePlatformDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater's rules, with attachToRoot false the root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagePlatformDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id is what selects the layout to inflate; the generic parameter types the
        // result as this binding.
        return android.databinding.ViewDataBinding.<ActivityMessagePlatformDetailBinding>inflateInternal(inflater, R.layout.activity_message_platform_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMessagePlatformDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagePlatformDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root and attachToRoot false inflate the layout detached, with no parent layout
        // parameters applied.
        return android.databinding.ViewDataBinding.<ActivityMessagePlatformDetailBinding>inflateInternal(inflater, R.layout.activity_message_platform_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMessagePlatformDetailBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere, such as by setContentView; the view is expected
        // to be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessagePlatformDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from activity_message_platform_detail, the layout
        // id passed here.
        return (ActivityMessagePlatformDetailBinding)bind(_bindingComponent, view, R.layout.activity_message_platform_detail);
    }
}
