/*
 * Gives final references to the views of R.layout.activity_mine_settiing, a RecyclerView and a
 * Button, and to the binding of its included title bar. Instances come from the static inflate
 * methods, which load that layout via ViewDataBinding.inflateInternal, or from bind, which wraps a
 * root already inflated from it. Overloads with no component argument pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMineSettiingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView mineSettingRecyclerView;
    /**
     * Nested binding for the title include, tied to this one by setContainedBinding in the
     * constructor so its rebinds go through this binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle;
    @NonNull
    public final android.widget.Button mineSettinglogout;

    /**
     * Arguments come in the alphabetical order of the field names; the subclass passes the views
     * it located and its local field count.
     */
    protected ActivityMineSettiingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView mineSettingRecyclerView, com.melnenia.posprofits.databinding.ViewTitleBinding mineSettingTitle, android.widget.Button mineSettinglogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineSettingRecyclerView = mineSettingRecyclerView;
        this.mineSettingTitle = mineSettingTitle;
        setContainedBinding(this.mineSettingTitle);
        this.mineSettinglogout = mineSettinglogout;
    }

    @NonNull
    public static ActivityMineSettiingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot is ignored when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSettiingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityMineSettiingBinding>inflateInternal(inflater, R.layout.activity_mine_settiing, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineSettiingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSettiingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy.
        return android.databinding.ViewDataBinding.<ActivityMineSettiingBinding>inflateInternal(inflater, R.layout.activity_mine_settiing, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineSettiingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineSettiingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from activity_mine_settiing.
        return (ActivityMineSettiingBinding)bind(_bindingComponent, view, R.layout.activity_mine_settiing);
    }
}
