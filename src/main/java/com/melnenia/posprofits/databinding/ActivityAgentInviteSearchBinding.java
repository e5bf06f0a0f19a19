/*
 * Exposes the views of the agent invite search layout as typed final fields: an EditText, a
 * RelativeLayout, a Button-like TextView and further TextViews, plus the nested title binding.
 * Static inflate and bind overloads without a component supply DataBindingUtil's default
 * component, then defer to overloads that pass R.layout.activity_agent_invite_search to the base
 * class. The protected constructor, called by the concrete subclass, sets each field once.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ActivityAgentInviteSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView agentInviteSearchBtn;
    @NonNull
    public final RelativeLayout agentInviteSearchDataLayout;
    @NonNull
    public final EditText agentInviteSearchEdittext;
    @NonNull
    public final TextView agentInviteSearchName;
    @NonNull
    public final TextView agentInviteSearchTime;
    /**
     * This field is a nested binding rather than a view, and its changes are observed separately.
     */
    @NonNull
    public final ViewTitleBinding agentInviteSearchTitle;
    @NonNull
    public final TextView agentInviteSearchUpgrade;
  /**
   * Parameters follow alphabetical field order, not slot order. For example, the EditText is the
   * third argument but comes from bindings[2], so the subclass's casts must match this list.
   */
  protected ActivityAgentInviteSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentInviteSearchBtn,
      RelativeLayout agentInviteSearchDataLayout, EditText agentInviteSearchEdittext,
      TextView agentInviteSearchName, TextView agentInviteSearchTime,
      ViewTitleBinding agentInviteSearchTitle, TextView agentInviteSearchUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentInviteSearchBtn = agentInviteSearchBtn;
    this.agentInviteSearchDataLayout = agentInviteSearchDataLayout;
    this.agentInviteSearchEdittext = agentInviteSearchEdittext;
    this.agentInviteSearchName = agentInviteSearchName;
    this.agentInviteSearchTime = agentInviteSearchTime;
    this.agentInviteSearchTitle = agentInviteSearchTitle;
    // This runs after the assignment because it is handed the field; it links the title's rebinds
    // to this binding.
    setContainedBinding(this.agentInviteSearchTitle);
    this.agentInviteSearchUpgrade = agentInviteSearchUpgrade;
  }
  @NonNull
  public static ActivityAgentInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class the base class builds.
    return ViewDataBinding.<ActivityAgentInviteSearchBinding>inflateInternal(inflater, R.layout.activity_agent_invite_search, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAgentInviteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentInviteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated tree detached.
    return ViewDataBinding.<ActivityAgentInviteSearchBinding>inflateInternal(inflater, R.layout.activity_agent_invite_search, null, false, component);
  }
  public static ActivityAgentInviteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAgentInviteSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ActivityAgentInviteSearchBinding)bind(component, view, R.layout.activity_agent_invite_search);
  }
}
