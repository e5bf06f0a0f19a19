/*
 * Exposes the views of R.layout.activity_mine_drawal_record as final fields: a list view, a
 * refresh container from the SmartRefresh library and the binding of the included title bar.
 * Instances come from the static inflate and bind methods, which load or wrap that layout and
 * return the library's concrete binding for it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityMineDrawalRecordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView drawableRecordExpandableListView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout drawableRecordSmartRefreshLayout;
    /**
     * Nested binding for the title include; registered as contained in the constructor so its
     * rebinds run through this binding.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding drawableRecordTitle;

    /**
     * The base constructor receives the root view and the count of observed local fields chosen by
     * the concrete subclass.
     */
    protected ActivityMineDrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ExpandableListView drawableRecordExpandableListView, com.scwang.smartrefresh.layout.SmartRefreshLayout drawableRecordSmartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding drawableRecordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawableRecordExpandableListView = drawableRecordExpandableListView;
        this.drawableRecordSmartRefreshLayout = drawableRecordSmartRefreshLayout;
        this.drawableRecordTitle = drawableRecordTitle;
        setContainedBinding(this.drawableRecordTitle);
    }

    @NonNull
    public static ActivityMineDrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot only matters when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.activity_mine_drawal_record by resource id and, when attachToRoot is
        // true, adds it to root.
        return android.databinding.ViewDataBinding.<ActivityMineDrawalRecordBinding>inflateInternal(inflater, R.layout.activity_mine_drawal_record, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent, so no parent layout parameters are applied and the
        // caller must add getRoot() itself.
        return android.databinding.ViewDataBinding.<ActivityMineDrawalRecordBinding>inflateInternal(inflater, R.layout.activity_mine_drawal_record, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDrawalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDrawalRecordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view; the cast holds only for a view inflated from
        // activity_mine_drawal_record.
        return (ActivityMineDrawalRecordBinding)bind(_bindingComponent, view, R.layout.activity_mine_drawal_record);
    }
}
