/*
 * Gives typed access to the views of R.layout.activity_agent_record_detail: a title bar and seven
 * text views, from agentRecordDetailName through agentRecordDetailTime. inflate creates a fresh
 * view tree and bind adopts one that already exists. The short overloads add DataBindingUtil's
 * default component and call the deprecated ones, where ViewDataBinding does the work. The
 * subclass constructor fills the fields once, and they are final.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenia.posprofits.R;

public abstract class ActivityAgentRecordDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView agentRecordDetailName;
    @NonNull
    public final android.widget.TextView agentRecordDetailNum;
    @NonNull
    public final android.widget.TextView agentRecordDetailPayStatus;
    @NonNull
    public final android.widget.TextView agentRecordDetailPayType;
    @NonNull
    public final android.widget.TextView agentRecordDetailPrice;
    @NonNull
    public final android.widget.TextView agentRecordDetailPriceTotal;
    @NonNull
    public final android.widget.TextView agentRecordDetailTime;
    @NonNull
    public final com.melnenia.posprofits.databinding.ViewTitleBinding agentRecordDetailTitle;

    /**
     * Each argument must be the view with the matching id in the layout; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected ActivityAgentRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agentRecordDetailName, android.widget.TextView agentRecordDetailNum, android.widget.TextView agentRecordDetailPayStatus, android.widget.TextView agentRecordDetailPayType, android.widget.TextView agentRecordDetailPrice, android.widget.TextView agentRecordDetailPriceTotal, android.widget.TextView agentRecordDetailTime, com.melnenia.posprofits.databinding.ViewTitleBinding agentRecordDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentRecordDetailName = agentRecordDetailName;
        this.agentRecordDetailNum = agentRecordDetailNum;
        this.agentRecordDetailPayStatus = agentRecordDetailPayStatus;
        this.agentRecordDetailPayType = agentRecordDetailPayType;
        this.agentRecordDetailPrice = agentRecordDetailPrice;
        this.agentRecordDetailPriceTotal = agentRecordDetailPriceTotal;
        this.agentRecordDetailTime = agentRecordDetailTime;
        this.agentRecordDetailTitle = agentRecordDetailTitle;
        // Setting this binding as the title binding's container lets the title be treated as part
        // of this layout.
        setContainedBinding(this.agentRecordDetailTitle);
    }

    @NonNull
    public static ActivityAgentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root immediately; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return android.databinding.ViewDataBinding.<ActivityAgentRecordDetailBinding>inflateInternal(inflater, R.layout.activity_agent_record_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityAgentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and attachToRoot false return the tree detached, with no layout parameters
        // taken from a container.
        return android.databinding.ViewDataBinding.<ActivityAgentRecordDetailBinding>inflateInternal(inflater, R.layout.activity_agent_record_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityAgentRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgentRecordDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id selects the binding class built for view, and the result is cast to this
        // type.
        return (ActivityAgentRecordDetailBinding)bind(_bindingComponent, view, R.layout.activity_agent_record_detail);
    }
}
