/*
 * Declares the view references for the money record layout and the static entry points that
 * inflate or bind R.layout.activity_mine_money_record. The views are two text views, a third text
 * view field named moneyRecordShowDilogLine, a RelativeLayout, a LinearLayout, a
 * SmartRefreshLayout wrapping a RecyclerView, and an included title binding. The inflate overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal with this
 * layout id. The bind overloads do the same through bind, and a subclass supplies the actual views
 * through the protected constructor.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineMoneyRecordBinding extends ViewDataBinding {
    public final TextView moneyRecordClassify;
    public final RelativeLayout moneyRecordHasLayout;
    public final LinearLayout moneyRecordNoHasLayout;
    public final RecyclerView moneyRecordRecyclerView;
    public final TextView moneyRecordShowDilogLine;
    public final SmartRefreshLayout moneyRecordSmartRefreshLayout;
    public final TextView moneyRecordTime;
    /**
     * A child binding for the included title layout, so the title's views are reached through it
     * rather than directly.
     */
    public final ViewTitleBinding moneyRecordTitle;
    /**
     * The views arrive in this parameter order, which a subclass must match when it passes views
     * in.
     */
    protected ActivityMineMoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moneyRecordClassify, RelativeLayout moneyRecordHasLayout, LinearLayout moneyRecordNoHasLayout
        , RecyclerView moneyRecordRecyclerView, TextView moneyRecordShowDilogLine, SmartRefreshLayout moneyRecordSmartRefreshLayout
        , TextView moneyRecordTime, ViewTitleBinding moneyRecordTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyRecordClassify = moneyRecordClassify;
        this.moneyRecordHasLayout = moneyRecordHasLayout;
        this.moneyRecordNoHasLayout = moneyRecordNoHasLayout;
        this.moneyRecordRecyclerView = moneyRecordRecyclerView;
        this.moneyRecordShowDilogLine = moneyRecordShowDilogLine;
        this.moneyRecordSmartRefreshLayout = moneyRecordSmartRefreshLayout;
        this.moneyRecordTime = moneyRecordTime;
        this.moneyRecordTitle = moneyRecordTitle;
        // The included title is the only child binding here, and this call registers it under this
        // parent binding.
        setContainedBinding(this.moneyRecordTitle);
    }
    public static ActivityMineMoneyRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the root only lends layout params and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityMineMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_mine_money_record, root, attachToRoot, component);
    }
    public static ActivityMineMoneyRecordBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the two-argument component overload is used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<ActivityMineMoneyRecordBinding>inflateInternal(inflater, R.layout.activity_mine_money_record, null, false, component);
    }
    public static ActivityMineMoneyRecordBinding bind(View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineMoneyRecordBinding bind(View view, Object component) {
        // Finds the binding for this layout id on the view and casts it to this class.
        return (ActivityMineMoneyRecordBinding)bind(component, view, R.layout.activity_mine_money_record);
    }
}
