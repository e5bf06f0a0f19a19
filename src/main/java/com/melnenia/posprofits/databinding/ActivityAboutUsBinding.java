/*
 * Typed access to the views of the activity_about_us layout: a title bar that is itself a nested
 * binding, version text, a platform row, user-protocol and privacy-policy text, and an image. The
 * static inflate and bind methods hand off to the ViewDataBinding machinery with the layout id
 * fixed, and the concrete subclass fills the fields through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityAboutUsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout aboutUsPlatform;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding aboutUsTitle;
    @NonNull
    public final android.widget.TextView aboutUsVersion;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView privacyPolicy;
    @NonNull
    public final android.widget.TextView userProtocol;

    /**
     * Fields are final and set once here; the nested title binding is registered as contained so
     * it is treated as a child of this binding.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.RelativeLayout aboutUsPlatform, com.melnenia.posprofits.databinding.ViewTitleBinding aboutUsTitle, android.widget.TextView aboutUsVersion, android.widget.ImageView image, android.widget.TextView privacyPolicy, android.widget.TextView userProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsPlatform = aboutUsPlatform;
        this.aboutUsTitle = aboutUsTitle;
        setContainedBinding(this.aboutUsTitle);
        this.aboutUsVersion = aboutUsVersion;
        this.image = image;
        this.privacyPolicy = privacyPolicy;
        this.userProtocol = userProtocol;
    }

    /**
     * Uses DataBindingUtil's default binding component; attachToRoot decides whether the inflated
     * tree is added to root.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, _bindingComponent);
    }

    /**
     * view must be the root of an inflated activity_about_us layout, since the result is cast to
     * this type.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityAboutUsBinding)bind(_bindingComponent, view, R.layout.activity_about_us);
    }
}
