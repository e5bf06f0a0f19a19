/*
 * Abstract binding for the identity card entry layout. It exposes a confirm button, two EditText
 * fields and the included title binding. The inflate overloads inflate the layout into a parent or
 * detached, the bind overloads wrap an existing view, and the component-free overloads use
 * DataBindingUtil's default component. The subclass must pass the views in constructor parameter
 * order, and the constructor then records the title as contained.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityHumanReviewIdcardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button humanReviewIDCardConfirm;
    @NonNull
    public final android.widget.EditText humanReviewIDCardInputCard;
    @NonNull
    public final android.widget.EditText humanReviewIDCardInputName;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding humanReviewIDCardTitle;

    /**
     * Both inputs are EditText, so passing them in swapped order would compile yet put each field
     * on the other widget.
     */
    protected ActivityHumanReviewIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button humanReviewIDCardConfirm, android.widget.EditText humanReviewIDCardInputCard, android.widget.EditText humanReviewIDCardInputName, com.melnenia.posprofits.databinding.ViewTitleBinding humanReviewIDCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.humanReviewIDCardConfirm = humanReviewIDCardConfirm;
        this.humanReviewIDCardInputCard = humanReviewIDCardInputCard;
        this.humanReviewIDCardInputName = humanReviewIDCardInputName;
        this.humanReviewIDCardTitle = humanReviewIDCardTitle;
        // Makes this binding the container of the title binding it holds.
        setContainedBinding(this.humanReviewIDCardTitle);
    }

    @NonNull
    public static ActivityHumanReviewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_human_review_idcard and returns its binding. With
        // attachToRoot false, the parent is used only for layout parameters.
        return android.databinding.ViewDataBinding.<ActivityHumanReviewIdcardBinding>inflateInternal(inflater, R.layout.activity_human_review_idcard, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityHumanReviewIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The root is inflated with no parent and not attached, so the caller adds it to a view
        // tree itself.
        return android.databinding.ViewDataBinding.<ActivityHumanReviewIdcardBinding>inflateInternal(inflater, R.layout.activity_human_review_idcard, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityHumanReviewIdcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewIdcardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast is valid only for a view inflated from activity_human_review_idcard.
        return (ActivityHumanReviewIdcardBinding)bind(_bindingComponent, view, R.layout.activity_human_review_idcard);
    }
}
