/*
 * Abstract binding for the human review layout. It exposes a confirm button, two image views each
 * paired with a text view, and the included title binding. The static inflate overloads inflate
 * the layout into a parent or detached, and the bind overloads wrap a view already inflated from
 * it. The overloads without a component fall back to DataBindingUtil's default component. The
 * subclass supplies the views in constructor parameter order.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityHumanReviewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button humanReviewConfirm;
    @NonNull
    public final android.widget.ImageView humanReviewHandheld;
    @NonNull
    public final android.widget.TextView humanReviewHandheldCase;
    @NonNull
    public final android.widget.ImageView humanReviewIDCard;
    @NonNull
    public final android.widget.TextView humanReviewIDCardCase;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding humanReviewTitle;

    /**
     * The subclass passes its cast slots in exactly this parameter order. Swapping two parameters
     * of the same type, such as the two TextViews, would still compile but would bind the wrong
     * widget to each field.
     */
    protected ActivityHumanReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button humanReviewConfirm, android.widget.ImageView humanReviewHandheld, android.widget.TextView humanReviewHandheldCase, android.widget.ImageView humanReviewIDCard, android.widget.TextView humanReviewIDCardCase, com.melnenia.posprofits.databinding.ViewTitleBinding humanReviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.humanReviewConfirm = humanReviewConfirm;
        this.humanReviewHandheld = humanReviewHandheld;
        this.humanReviewHandheldCase = humanReviewHandheldCase;
        this.humanReviewIDCard = humanReviewIDCard;
        this.humanReviewIDCardCase = humanReviewIDCardCase;
        this.humanReviewTitle = humanReviewTitle;
        // Makes this binding the container of the title binding, so the title is linked to this
        // screen's binding rather than standing alone.
        setContainedBinding(this.humanReviewTitle);
    }

    @NonNull
    public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates activity_human_review and returns its binding. With
        // attachToRoot false, the parent only supplies layout parameters.
        return android.databinding.ViewDataBinding.<ActivityHumanReviewBinding>inflateInternal(inflater, R.layout.activity_human_review, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The layout is inflated with no parent and left unattached, so the caller must add the
        // root view somewhere itself.
        return android.databinding.ViewDataBinding.<ActivityHumanReviewBinding>inflateInternal(inflater, R.layout.activity_human_review, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityHumanReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHumanReviewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from activity_human_review, the layout id passed
        // alongside it.
        return (ActivityHumanReviewBinding)bind(_bindingComponent, view, R.layout.activity_human_review);
    }
}
