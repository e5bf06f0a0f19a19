/*
 * Abstract binding for the identity card config layout, exposing one button and the included title
 * binding. The inflate overloads inflate activity_id_card_config into a parent or detached. The
 * bind overloads wrap a view already inflated from it, and the overloads without a component
 * delegate with DataBindingUtil's default component. The constructor stores both fields and
 * records the title as contained.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityIdCardConfigBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button IdCardConfigBtn;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding IdCardConfigTitle;

    protected ActivityIdCardConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button IdCardConfigBtn, com.melnenia.posprofits.databinding.ViewTitleBinding IdCardConfigTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IdCardConfigBtn = IdCardConfigBtn;
        this.IdCardConfigTitle = IdCardConfigTitle;
        // Makes this binding the container of the title binding it holds.
        setContainedBinding(this.IdCardConfigTitle);
    }

    @NonNull
    public static ActivityIdCardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_id_card_config and returns its binding. With
        // attachToRoot false, the parent only provides layout parameters.
        return android.databinding.ViewDataBinding.<ActivityIdCardConfigBinding>inflateInternal(inflater, R.layout.activity_id_card_config, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityIdCardConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root stands alone until the
        // caller adds it.
        return android.databinding.ViewDataBinding.<ActivityIdCardConfigBinding>inflateInternal(inflater, R.layout.activity_id_card_config, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityIdCardConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIdCardConfigBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view coming from activity_id_card_config, the layout id passed
        // with it.
        return (ActivityIdCardConfigBinding)bind(_bindingComponent, view, R.layout.activity_id_card_config);
    }
}
