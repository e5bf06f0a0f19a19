/*
 * Wraps the views of the activity_my_merchant_actitivy layout in one object: an edit field, a
 * search text view, a refresh container holding a list, and the included title bar with its own
 * binding. The inflate overloads build a new view tree from that layout, and bind wraps a tree
 * that is already inflated. The shorter overloads pass the library's default component to the
 * deprecated variants that take one explicitly. Only a subclass can call the constructor, and it
 * must supply every view already looked up.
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
 * Each view field is final and set once in the constructor, so it is reliable for as long as the
 * binding exists.
 */
public abstract class ActivityMyMerchantActitivyBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.EditText edittext;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * The title bar is exposed as its own binding rather than a plain view, so its views are
     * reached through this object.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    protected ActivityMyMerchantActitivyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edittext, android.support.v7.widget.RecyclerView recycleView, android.widget.TextView search, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.recycleView = recycleView;
        this.search = search;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
        // Marks the title binding as contained in this one, which the library uses to send the
        // child's rebind requests through this parent.
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityMyMerchantActitivyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on every call, so a component installed later through
        // DataBindingUtil still takes effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantActitivyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and may be null.
        return android.databinding.ViewDataBinding.<ActivityMyMerchantActitivyBinding>inflateInternal(inflater, R.layout.activity_my_merchant_actitivy, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMyMerchantActitivyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantActitivyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the new root view is neither attached nor sized from a
        // container's layout parameters.
        return android.databinding.ViewDataBinding.<ActivityMyMerchantActitivyBinding>inflateInternal(inflater, R.layout.activity_my_merchant_actitivy, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMyMerchantActitivyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyMerchantActitivyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of this layout; the cast relies on the library returning a
        // binding for this layout id.
        return (ActivityMyMerchantActitivyBinding)bind(_bindingComponent, view, R.layout.activity_my_merchant_actitivy);
    }
}
