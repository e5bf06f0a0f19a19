/*
 * Holds typed references to the four views of the activity_start layout: an image, a relative
 * layout, a ViewPager and a linear layout. Static factories return an instance either by inflating
 * that layout or by wrapping a view that is already inflated. The overloads without a component
 * argument forward DataBindingUtil's default component to the overloads that take one, and those
 * pass the layout id to ViewDataBinding. Unlike the layouts with a title, this layout has no
 * included binding, so the constructor only stores the views.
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
 * Abstract; a concrete subclass supplies the views through the protected constructor.
 */
public abstract class ActivityStartBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView startImg;
    @NonNull
    public final android.widget.RelativeLayout startTranslucentForImageView;
    @NonNull
    public final android.support.v4.view.ViewPager startViewPager;
    @NonNull
    public final android.widget.LinearLayout startViewPagerLayout;

    /**
     * The subclass in this package passes 0 for _localFieldCount, because there is no nested
     * binding or field to observe.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView startImg, android.widget.RelativeLayout startTranslucentForImageView, android.support.v4.view.ViewPager startViewPager, android.widget.LinearLayout startViewPagerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImg = startImg;
        this.startTranslucentForImageView = startTranslucentForImageView;
        this.startViewPager = startViewPager;
        this.startViewPagerLayout = startViewPagerLayout;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The library chooses the binding by layout id, so the cast needs view to be the root of
        // activity_start.
        return (ActivityStartBinding)bind(_bindingComponent, view, R.layout.activity_start);
    }
}
