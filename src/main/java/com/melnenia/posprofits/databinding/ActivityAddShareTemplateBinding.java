/*
 * Typed access to the views of the activity_add_share_template layout: a template name field, four
 * rate inputs for bank card, credit, scan code and fast pay, four TextViews named text1 to text4,
 * an info text, an OK button and an included title bar binding. The concrete subclass supplies the
 * views through the protected constructor, and the static factories fix the layout id so callers
 * only choose how to inflate or bind.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityAddShareTemplateBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText bankcardRate;
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText creditSharerate;
    @NonNull
    public final android.widget.EditText fastPayShareRate;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.EditText scanCodeShareRate;
    @NonNull
    public final android.widget.EditText templateName;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * Assigns each view once; titleView is then registered with setContainedBinding so it is tied
     * to this binding as its parent.
     */
    protected ActivityAddShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              android.widget.EditText bankcardRate, android.widget.Button btnOk, android.widget.EditText creditSharerate, android.widget.EditText fastPayShareRate, android.widget.TextView info, android.widget.EditText scanCodeShareRate, android.widget.EditText templateName, android.widget.TextView text1, android.widget.TextView text2, android.widget.TextView text3, android.widget.TextView text4, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankcardRate = bankcardRate;
        this.btnOk = btnOk;
        this.creditSharerate = creditSharerate;
        this.fastPayShareRate = fastPayShareRate;
        this.info = info;
        this.scanCodeShareRate = scanCodeShareRate;
        this.templateName = templateName;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.titleView = titleView;
        setContainedBinding(this.titleView);
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityAddShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated: it takes an explicit binding component, passed as-is to inflateInternal
     * with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityAddShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAddShareTemplateBinding>inflateInternal(inflater, R.layout.activity_add_share_template, root, attachToRoot, _bindingComponent);
    }

    /**
     * Creates the tree detached, with null parent and attachToRoot false; the caller adds the
     * returned root.
     */
    @NonNull
    public static ActivityAddShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAddShareTemplateBinding>inflateInternal(inflater, R.layout.activity_add_share_template, null, false, _bindingComponent);
    }

    /**
     * Wraps an existing view, which must be the root of this layout, in this binding type using
     * the default component.
     */
    @NonNull
    public static ActivityAddShareTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from activity_add_share_template.
     */
    @Deprecated
    @NonNull
    public static ActivityAddShareTemplateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityAddShareTemplateBinding)bind(_bindingComponent, view, R.layout.activity_add_share_template);
    }
}
