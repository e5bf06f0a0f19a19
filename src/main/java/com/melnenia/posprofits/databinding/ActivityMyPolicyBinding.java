/*
 * Exposes the views of the activity_my_policy layout as fourteen typed final fields: ten text
 * views, three linear layouts and the included title bar binding. Callers get an instance from
 * inflate, which builds a new tree from that layout, or from bind, which wraps a tree that already
 * exists. The plain overloads pass the library's default component to the deprecated ones that
 * take it explicitly. A subclass constructor supplies every view already looked up and registers
 * the title binding as contained in this one.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMyPolicyBinding extends android.databinding.ViewDataBinding {

    /**
     * Like every field here, this is set once in the constructor and declared non-null, so callers
     * need no null check after construction.
     */
    @NonNull
    public final android.widget.TextView bankcardRate;
    @NonNull
    public final android.widget.TextView bankcardRateTopValue;
    @NonNull
    public final android.widget.TextView bankcardRateValue;
    @NonNull
    public final android.widget.TextView creditSharerate;
    @NonNull
    public final android.widget.TextView debitCardRate;
    /**
     * One of three LinearLayout fields, together with llContent and llRate; the other fields are
     * text views except titleView.
     */
    @NonNull
    public final android.widget.LinearLayout emptyData;
    @NonNull
    public final android.widget.TextView fastPayRate;
    @NonNull
    public final android.widget.TextView fastPayShareRate;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRate;
    @NonNull
    public final android.widget.TextView scanCodeRate;
    @NonNull
    public final android.widget.TextView scanCodeShareRate;
    /**
     * Nested binding for the included title layout; its own views are reached through it, not
     * through this class.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;
    @NonNull
    public final android.widget.TextView tvRate;

    /**
     * A subclass must pass the views in this exact parameter order, which is alphabetical by field
     * name and independent of where the views sit in the layout.
     */
    protected ActivityMyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bankcardRate, android.widget.TextView bankcardRateTopValue, android.widget.TextView bankcardRateValue, android.widget.TextView creditSharerate, android.widget.TextView debitCardRate, android.widget.LinearLayout emptyData, android.widget.TextView fastPayRate, android.widget.TextView fastPayShareRate, android.widget.LinearLayout llContent, android.widget.LinearLayout llRate, android.widget.TextView scanCodeRate, android.widget.TextView scanCodeShareRate, com.melnenia.posprofits.databinding.ViewTitleBinding titleView, android.widget.TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankcardRate = bankcardRate;
        this.bankcardRateTopValue = bankcardRateTopValue;
        this.bankcardRateValue = bankcardRateValue;
        this.creditSharerate = creditSharerate;
        this.debitCardRate = debitCardRate;
        this.emptyData = emptyData;
        this.fastPayRate = fastPayRate;
        this.fastPayShareRate = fastPayShareRate;
        this.llContent = llContent;
        this.llRate = llRate;
        this.scanCodeRate = scanCodeRate;
        this.scanCodeShareRate = scanCodeShareRate;
        this.titleView = titleView;
        // Makes this binding the container of the title binding; because it only involves
        // titleView, it does not matter that tvRate is assigned after it.
        setContainedBinding(this.titleView);
        this.tvRate = tvRate;
    }

    @NonNull
    public static ActivityMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so a component installed later through
        // DataBindingUtil still applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return android.databinding.ViewDataBinding.<ActivityMyPolicyBinding>inflateInternal(inflater, R.layout.activity_my_policy, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned tree is detached.
        return android.databinding.ViewDataBinding.<ActivityMyPolicyBinding>inflateInternal(inflater, R.layout.activity_my_policy, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPolicyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects the root view of this layout, because the library's result is cast to this
        // binding type.
        return (ActivityMyPolicyBinding)bind(_bindingComponent, view, R.layout.activity_my_policy);
    }
}
