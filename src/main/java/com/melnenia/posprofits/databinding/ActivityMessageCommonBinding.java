/*
 * Gives typed access to the activity_message_common layout: a details RelativeLayout, three
 * TextViews for content, time and title, and two ImageViews. Static inflate and bind methods
 * create a binding by inflating this layout or by wrapping its existing root view. Overloads
 * without a component pass DataBindingUtil's default component to deprecated versions, which call
 * ViewDataBinding. The six final fields are assigned once in the protected constructor and there
 * is no nested binding.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMessageCommonBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout messageStyleCheckDetails;
    @NonNull
    public final android.widget.TextView messageStyleContent;
    @NonNull
    public final android.widget.ImageView messageStyleImg;
    @NonNull
    public final android.widget.ImageView messageStylePoint;
    @NonNull
    public final android.widget.TextView messageStyleTime;
    @NonNull
    public final android.widget.TextView messageStyleTitle;

    /**
     * Assigns only the views passed in; a subclass must supply them in this parameter order, which
     * differs from their slot order in the layout mapping.
     */
    protected ActivityMessageCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout messageStyleCheckDetails, android.widget.TextView messageStyleContent, android.widget.ImageView messageStyleImg, android.widget.ImageView messageStylePoint, android.widget.TextView messageStyleTime, android.widget.TextView messageStyleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageStyleCheckDetails = messageStyleCheckDetails;
        this.messageStyleContent = messageStyleContent;
        this.messageStyleImg = messageStyleImg;
        this.messageStylePoint = messageStylePoint;
        this.messageStyleTime = messageStyleTime;
        this.messageStyleTitle = messageStyleTitle;
    }

    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot controls whether the inflated views are added
        // to root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id R.layout.activity_message_common decides which binding class is produced,
        // so the generic type must match it.
        return android.databinding.ViewDataBinding.<ActivityMessageCommonBinding>inflateInternal(inflater, R.layout.activity_message_common, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, so the caller adds the root view to a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityMessageCommonBinding>inflateInternal(inflater, R.layout.activity_message_common, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMessageCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageCommonBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Valid only when view is the root of an activity_message_common layout.
        return (ActivityMessageCommonBinding)bind(_bindingComponent, view, R.layout.activity_message_common);
    }
}
