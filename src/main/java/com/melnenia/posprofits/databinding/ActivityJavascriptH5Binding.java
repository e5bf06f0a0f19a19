/*
 * Holds typed references for the activity_javascript_h5 layout: a web view, a confirm text, a
 * LinearLayout, two LoopView widgets and an included title binding. Static factories create an
 * instance by inflating R.layout.activity_javascript_h5 through ViewDataBinding.inflateInternal,
 * or by attaching to an existing view through ViewDataBinding.bind. The concrete subclass passes
 * every view into the protected constructor, which stores them and links the title as a contained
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

public abstract class ActivityJavascriptH5Binding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView javascriptH5LoopViewConfirm;
    @NonNull
    public final android.widget.LinearLayout javascriptH5LoopViewLinearLayout;
    /**
     * LoopView comes from the com.weigan.loopview library; the field only holds the instance found
     * in the layout.
     */
    @NonNull
    public final com.weigan.loopview.LoopView javascriptH5LoopViewMonth;
    @NonNull
    public final com.weigan.loopview.LoopView javascriptH5LoopViewYear;
    /**
     * This field is an included layout's binding rather than a view, so its changes and rebinds
     * are tied to this binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding javascriptH5Title;
    @NonNull
    public final android.webkit.WebView javascriptH5WebView;

    /**
     * Parameters come in alphabetical order of field name, so the year LoopView is listed after
     * the month one.
     */
    protected ActivityJavascriptH5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView javascriptH5LoopViewConfirm, android.widget.LinearLayout javascriptH5LoopViewLinearLayout, com.weigan.loopview.LoopView javascriptH5LoopViewMonth, com.weigan.loopview.LoopView javascriptH5LoopViewYear, com.melnenia.posprofits.databinding.ViewTitleBinding javascriptH5Title, android.webkit.WebView javascriptH5WebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.javascriptH5LoopViewConfirm = javascriptH5LoopViewConfirm;
        this.javascriptH5LoopViewLinearLayout = javascriptH5LoopViewLinearLayout;
        this.javascriptH5LoopViewMonth = javascriptH5LoopViewMonth;
        this.javascriptH5LoopViewYear = javascriptH5LoopViewYear;
        this.javascriptH5Title = javascriptH5Title;
        // Links the title after it is stored, so rebind requests from the title go through this
        // binding.
        setContainedBinding(this.javascriptH5Title);
        this.javascriptH5WebView = javascriptH5WebView;
    }

    @NonNull
    public static ActivityJavascriptH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJavascriptH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates R.layout.activity_javascript_h5 and returns the matching
        // binding instance.
        return android.databinding.ViewDataBinding.<ActivityJavascriptH5Binding>inflateInternal(inflater, R.layout.activity_javascript_h5, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityJavascriptH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJavascriptH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attaching; the caller places the returned root itself.
        return android.databinding.ViewDataBinding.<ActivityJavascriptH5Binding>inflateInternal(inflater, R.layout.activity_javascript_h5, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityJavascriptH5Binding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJavascriptH5Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The base call returns a general ViewDataBinding, so it is cast to this type.
        return (ActivityJavascriptH5Binding)bind(_bindingComponent, view, R.layout.activity_javascript_h5);
    }
}
