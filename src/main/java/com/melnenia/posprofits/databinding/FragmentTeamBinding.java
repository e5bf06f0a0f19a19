/*
 * Describes the fragment_team layout as fourteen public view fields, set once through the
 * protected constructor. They cover a refresh container, text views for phone, level and totals,
 * agent and invite sections, and a list. FragmentTeamBindingImpl supplies that constructor with
 * views it finds by id. Static inflate builds the tree from R.layout.fragment_team, and bind
 * attaches to a tree already built from it. The overloads lacking a component add
 * DataBindingUtil's default component before calling ViewDataBinding's helpers.
 */
package com.melnenia.posprofits.databinding;

public abstract class FragmentTeamBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.RelativeLayout teamAgent;
    public final android.widget.LinearLayout teamAgentLayout;
    public final android.widget.FrameLayout teamAgentShipments;
    public final android.widget.TextView teamAgentShipmentsHint;
    public final android.widget.RelativeLayout teamAgentUpgrade;
    public final android.widget.Button teamInviteBtn;
    public final android.widget.RelativeLayout teamInviteLinearLayout;
    public final android.widget.TextView teamLevel;
    public final android.widget.TextView teamPhoneNumber;
    public final android.support.v7.widget.RecyclerView teamRecyclerView;
    public final android.widget.LinearLayout teamRecyclerViewLayout;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout teamSmartRefreshLayout;
    public final android.widget.TextView teamTotal;
    public final android.widget.TextView teamTotalTitle;

    /**
     * Parameters follow the fields' alphabetical name order, not their position in the layout.
     * FragmentTeamBindingImpl therefore picks each from its own slot in the mapped array, for
     * example teamAgent from slot 7 and teamSmartRefreshLayout from slot 1.
     */
    protected FragmentTeamBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout teamAgent
        , android.widget.LinearLayout teamAgentLayout
        , android.widget.FrameLayout teamAgentShipments
        , android.widget.TextView teamAgentShipmentsHint
        , android.widget.RelativeLayout teamAgentUpgrade
        , android.widget.Button teamInviteBtn
        , android.widget.RelativeLayout teamInviteLinearLayout
        , android.widget.TextView teamLevel
        , android.widget.TextView teamPhoneNumber
        , android.support.v7.widget.RecyclerView teamRecyclerView
        , android.widget.LinearLayout teamRecyclerViewLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout teamSmartRefreshLayout
        , android.widget.TextView teamTotal
        , android.widget.TextView teamTotalTitle
        ) {
        // FragmentTeamBindingImpl passes 0 for localFieldCount, so ViewDataBinding tracks no
        // observable fields for this layout.
        super(bindingComponent, root, localFieldCount);
        this.teamAgent = teamAgent;
        this.teamAgentLayout = teamAgentLayout;
        this.teamAgentShipments = teamAgentShipments;
        this.teamAgentShipmentsHint = teamAgentShipmentsHint;
        this.teamAgentUpgrade = teamAgentUpgrade;
        this.teamInviteBtn = teamInviteBtn;
        this.teamInviteLinearLayout = teamInviteLinearLayout;
        this.teamLevel = teamLevel;
        this.teamPhoneNumber = teamPhoneNumber;
        this.teamRecyclerView = teamRecyclerView;
        this.teamRecyclerViewLayout = teamRecyclerViewLayout;
        this.teamSmartRefreshLayout = teamSmartRefreshLayout;
        this.teamTotal = teamTotal;
        this.teamTotalTitle = teamTotalTitle;
    }
    /**
     * attachToRoot true adds the tree to root immediately; false uses root only for its layout
     * parameters.
     */
    public static FragmentTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentTeamBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_team, root, attachToRoot, bindingComponent);
    }
    public static FragmentTeamBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the caller must add the returned root view to a container itself.
        return (FragmentTeamBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.melnenia.posprofits.R.layout.fragment_team, null, false, bindingComponent);
    }
    public static FragmentTeamBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBinding bind(android.view.View view, Object bindingComponent) {
        // The fragment_team id tells the base helper which binding to create for the view.
        return (FragmentTeamBinding)bind(bindingComponent, view, com.melnenia.posprofits.R.layout.fragment_team);
    }
}
