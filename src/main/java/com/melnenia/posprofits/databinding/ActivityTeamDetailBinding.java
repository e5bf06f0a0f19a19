/*
 * Abstract binding for the activity_team_detail layout. It holds final references to five parts of
 * that layout, one of them the binding of an included title layout, and offers static inflate and
 * bind factories. Each overload without a component argument forwards to a deprecated overload,
 * passing DataBindingUtil's default component. That overload inflates or binds against
 * activity_team_detail and casts the result to this type.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityTeamDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView teamDetailRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout teamDetailSmartRefreshLayout;
    /**
     * A nested binding for the included view_title layout rather than a plain View; the title's
     * own views are reached through it.
     */
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding teamDetailTitle;
    @NonNull
    public final android.widget.LinearLayout teamDetailTitleHint;
    @NonNull
    public final android.widget.TextView teamDetailTitleTime;

    /**
     * Subclasses must pass the views in exactly this parameter order; each one is stored in the
     * field of the same name.
     */
    protected ActivityTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v7.widget.RecyclerView teamDetailRecyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout teamDetailSmartRefreshLayout, com.melnenia.posprofits.databinding.ViewTitleBinding teamDetailTitle, android.widget.LinearLayout teamDetailTitleHint, android.widget.TextView teamDetailTitleTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamDetailRecyclerView = teamDetailRecyclerView;
        this.teamDetailSmartRefreshLayout = teamDetailSmartRefreshLayout;
        this.teamDetailTitle = teamDetailTitle;
        // Registered as contained only after the field is set, so this binding becomes the parent
        // that drives the title's rebinds.
        setContainedBinding(this.teamDetailTitle);
        this.teamDetailTitleHint = teamDetailTitleHint;
        this.teamDetailTitleTime = teamDetailTitleTime;
    }

    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is returned unattached, while a non-null root
        // still supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout id given here, so the result is always built from
        // activity_team_detail, whichever component is passed.
        return android.databinding.ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so layout parameters set on the layout's root element are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityTeamDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_team_detail; the cast in the two-argument
        // overload assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTeamDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityTeamDetailBinding)bind(_bindingComponent, view, R.layout.activity_team_detail);
    }
}
