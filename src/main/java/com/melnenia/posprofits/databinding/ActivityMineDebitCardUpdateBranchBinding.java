/*
 * Gives typed access to the views of the activity_mine_debit_card_update_branch layout: a
 * RecyclerView list, the SmartRefreshLayout that wraps it and the binding of the included title
 * layout. The static factories either inflate that layout or bind to a view that is already
 * inflated. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding with this layout id.
 * ActivityMineDebitCardUpdateBranchBindingImpl fills the fields through the protected constructor.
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
 * Abstract, so callers use the fields and the subclass does the binding work.
 */
public abstract class ActivityMineDebitCardUpdateBranchBinding extends android.databinding.ViewDataBinding {

    /**
     * Only a reference is kept here; any adapter and layout manager are set by the code using the
     * binding.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView mineDebitCardUpdateBranchRecyclerView;
    /**
     * SmartRefreshLayout, from the com.scwang.smartrefresh library, handles pull-to-refresh around
     * the list; this class only holds a reference to it.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mineDebitCardUpdateBranchSmartRefreshLayout;
    /**
     * The title layout's own binding, with its own pending state.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardUpdateBranchTitle;

    /**
     * The subclass passes 1 as _localFieldCount, one observed slot for the title.
     */
    protected ActivityMineDebitCardUpdateBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView mineDebitCardUpdateBranchRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout mineDebitCardUpdateBranchSmartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding mineDebitCardUpdateBranchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineDebitCardUpdateBranchRecyclerView = mineDebitCardUpdateBranchRecyclerView;
        this.mineDebitCardUpdateBranchSmartRefreshLayout = mineDebitCardUpdateBranchSmartRefreshLayout;
        this.mineDebitCardUpdateBranchTitle = mineDebitCardUpdateBranchTitle;
        // Links the title binding to this one; it passes the field just assigned.
        setContainedBinding(this.mineDebitCardUpdateBranchTitle);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id selects what is inflated; the generic parameter types the result.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardUpdateBranchBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card_update_branch, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates the layout detached, with no parent for layout parameters.
        return android.databinding.ViewDataBinding.<ActivityMineDebitCardUpdateBranchBinding>inflateInternal(inflater, R.layout.activity_mine_debit_card_update_branch, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineDebitCardUpdateBranchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from
        // activity_mine_debit_card_update_branch.
        return (ActivityMineDebitCardUpdateBranchBinding)bind(_bindingComponent, view, R.layout.activity_mine_debit_card_update_branch);
    }
}
