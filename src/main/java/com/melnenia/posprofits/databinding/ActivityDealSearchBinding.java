/*
 * Gives typed access to the views of R.layout.activity_deal_search. These are a title bar, a
 * timeFilter text view, text views such as allDealAmout, allDealCount and the myMerchantDeal
 * group, and the myMerchantDetail and teamInfo layouts. inflate creates a fresh tree and bind
 * wraps one already inflated. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding. The subclass constructor fills
 * every field once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityDealSearchBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView allDealAmout;
    @NonNull
    public final android.widget.TextView allDealCount;
    @NonNull
    public final android.widget.TextView myMerchantDeal;
    @NonNull
    public final android.widget.TextView myMerchantDealCount;
    @NonNull
    public final android.widget.TextView myMerchantDealCountTeam;
    @NonNull
    public final android.widget.TextView myMerchantDealTeam;
    @NonNull
    public final android.widget.LinearLayout myMerchantDetail;
    @NonNull
    public final android.widget.LinearLayout teamInfo;
    @NonNull
    public final android.widget.TextView timeFilter;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding titleView;

    /**
     * Each argument must be the view carrying the matching id in the layout; titleView arrives as
     * a binding of the included title layout rather than a view.
     */
    protected ActivityDealSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView allDealAmout, android.widget.TextView allDealCount, android.widget.TextView myMerchantDeal, android.widget.TextView myMerchantDealCount, android.widget.TextView myMerchantDealCountTeam, android.widget.TextView myMerchantDealTeam, android.widget.LinearLayout myMerchantDetail, android.widget.LinearLayout teamInfo, android.widget.TextView timeFilter, com.melnenia.posprofits.databinding.ViewTitleBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allDealAmout = allDealAmout;
        this.allDealCount = allDealCount;
        this.myMerchantDeal = myMerchantDeal;
        this.myMerchantDealCount = myMerchantDealCount;
        this.myMerchantDealCountTeam = myMerchantDealCountTeam;
        this.myMerchantDealTeam = myMerchantDealTeam;
        this.myMerchantDetail = myMerchantDetail;
        this.teamInfo = teamInfo;
        this.timeFilter = timeFilter;
        this.titleView = titleView;
        // Registers this binding as the container of titleView, so the title is handled as part of
        // this layout.
        setContainedBinding(this.titleView);
    }

    @NonNull
    public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityDealSearchBinding>inflateInternal(inflater, R.layout.activity_deal_search, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the returned tree is detached and carries no container layout
        // parameters.
        return android.databinding.ViewDataBinding.<ActivityDealSearchBinding>inflateInternal(inflater, R.layout.activity_deal_search, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityDealSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDealSearchBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id decides which binding class is built for view, and the result is cast to
        // this type.
        return (ActivityDealSearchBinding)bind(_bindingComponent, view, R.layout.activity_deal_search);
    }
}
