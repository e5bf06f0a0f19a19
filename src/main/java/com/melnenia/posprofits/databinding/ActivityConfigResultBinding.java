/*
 * Gives typed access to the config result screen: an image, a text, a hint, a finish button, their
 * container and an included title. Static inflate and bind overloads pass this layout's resource
 * id to the base class and cast the result. The overloads without a component fill in the default
 * component.
 */
package com.melnenia.posprofits.databinding;

import android.view.View;

public abstract class ActivityConfigResultBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Button configResultFinish;
    public final android.widget.ImageView configResultImg;
    public final android.widget.LinearLayout configResultLinearLayout;
    public final com.melnenia.posprofits.databinding.ViewTitleBinding configResultTitle;
    public final android.widget.TextView configResultTxt;
    public final android.widget.TextView configResultVipAngelHint;

    protected ActivityConfigResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button configResultFinish, android.widget.ImageView configResultImg, android.widget.LinearLayout configResultLinearLayout, com.melnenia.posprofits.databinding.ViewTitleBinding configResultTitle, android.widget.TextView configResultTxt, android.widget.TextView configResultVipAngelHint) {
        // The base class receives the local field count, which the implementing class sets to the
        // number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.configResultFinish = configResultFinish;
        this.configResultImg = configResultImg;
        this.configResultLinearLayout = configResultLinearLayout;
        this.configResultTitle = configResultTitle;
        // The title is registered as a contained binding as soon as it is assigned, before the
        // remaining text fields.
        setContainedBinding(this.configResultTitle);
        this.configResultTxt = configResultTxt;
        this.configResultVipAngelHint = configResultVipAngelHint;
    }
    public static ActivityConfigResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component and keeps the caller's choice of parent and
        // attaching.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityConfigResultBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_config_result, root, attachToRoot, component);
    }
    public static ActivityConfigResultBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigResultBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With no parent, the result is not attached, and the caller places the returned root
        // view.
        return (ActivityConfigResultBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.activity_config_result, null, false, component);
    }
    public static ActivityConfigResultBinding bind(android.view.View view) {
        // The view given must be the root of this layout, or the cast in the next overload would
        // not hold.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigResultBinding bind(android.view.View view, Object component) {
        // The binding type comes from the layout id, so this cast matches only that resource.
        return (ActivityConfigResultBinding)bind(component, view, com.melnenia.posprofits.R.layout.activity_config_result);
    }
}
