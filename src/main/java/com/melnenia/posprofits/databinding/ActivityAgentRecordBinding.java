/*
 * Gives typed access to the views of the agent record screen, which are a title bar, a refresh
 * layout and a list, and creates them from R.layout.activity_agent_record. The inflate overloads
 * build a new view tree, and bind wraps a tree that already exists. The overloads without a
 * component argument supply DataBindingUtil's default component and pass the call to the
 * deprecated ones, which call into ViewDataBinding. A concrete subclass hands the views to the
 * constructor, so each field is set once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityAgentRecordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView agentRecordRecyclerView;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding agentRecordTitle;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout moneyRecordSmartRefreshLayout;

    protected ActivityAgentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView agentRecordRecyclerView, com.melnenia.posprofits.databinding.ViewTitleBinding agentRecordTitle, com.scwang.smartrefresh.layout.SmartRefreshLayout moneyRecordSmartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentRecordRecyclerView = agentRecordRecyclerView;
        this.agentRecordTitle = agentRecordTitle;
        // Links the included title binding to this one as its container, so the title is handled
        // as part of this layout's binding.
        setContainedBinding(this.agentRecordTitle);
        this.moneyRecordSmartRefreshLayout = moneyRecordSmartRefreshLayout;
    }

    @NonNull
    public static ActivityAgentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root at once; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAgentRecordBinding>inflateInternal(inflater, R.layout.activity_agent_record, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityAgentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAgentRecordBinding>inflateInternal(inflater, R.layout.activity_agent_record, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityAgentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (ActivityAgentRecordBinding)bind(_bindingComponent, view, R.layout.activity_agent_record);
    }
}
