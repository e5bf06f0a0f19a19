/*
 * Exposes the views of the agent about-me layout as typed final fields, and offers static ways to
 * get an instance. The title section is held as its own nested ViewTitleBinding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and call the overloads
 * that take one, which pass R.layout.activity_agent_about_me to the base class. bind follows the
 * same route for a view that is already inflated. ActivityAgentAboutMeBindingImpl fills every
 * field once, through the protected constructor, after it has located the views.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ActivityAgentAboutMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView agentAboutMeLevel;
    @NonNull
    public final ImageView agentAboutMeLevelImg;
    @NonNull
    public final TextView agentAboutMePageagesTransfer;
    @NonNull
    public final TextView agentAboutMePickGoods;
    @NonNull
    public final Button agentAboutMeRecommendedAgent;
    @NonNull
    public final TextView agentAboutMeRemainingPageages;
    @NonNull
    public final TextView agentAboutMeRemainingUnpurchasedPageages;
    @NonNull
    public final TextView agentAboutMeSearch;
    /**
     * Unlike the other fields this is a binding, not a view, so the subclass tracks its pending
     * changes alongside its own.
     */
    @NonNull
    public final ViewTitleBinding agentAboutMeTitle;
    @NonNull
    public final TextView agentAboutMeUseredPageages;
  /**
   * Views arrive in alphabetical order of field name rather than in their slot order, so the
   * subclass's casts must line up with this parameter list. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityAgentAboutMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentAboutMeLevel, ImageView agentAboutMeLevelImg,
      TextView agentAboutMePageagesTransfer, TextView agentAboutMePickGoods,
      Button agentAboutMeRecommendedAgent, TextView agentAboutMeRemainingPageages,
      TextView agentAboutMeRemainingUnpurchasedPageages, TextView agentAboutMeSearch,
      ViewTitleBinding agentAboutMeTitle, TextView agentAboutMeUseredPageages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentAboutMeLevel = agentAboutMeLevel;
    this.agentAboutMeLevelImg = agentAboutMeLevelImg;
    this.agentAboutMePageagesTransfer = agentAboutMePageagesTransfer;
    this.agentAboutMePickGoods = agentAboutMePickGoods;
    this.agentAboutMeRecommendedAgent = agentAboutMeRecommendedAgent;
    this.agentAboutMeRemainingPageages = agentAboutMeRemainingPageages;
    this.agentAboutMeRemainingUnpurchasedPageages = agentAboutMeRemainingUnpurchasedPageages;
    this.agentAboutMeSearch = agentAboutMeSearch;
    this.agentAboutMeTitle = agentAboutMeTitle;
    // Registering the title as contained ties its rebinds to this outer binding. It must come
    // after the assignment above, since it is handed the field.
    setContainedBinding(this.agentAboutMeTitle);
    this.agentAboutMeUseredPageages = agentAboutMeUseredPageages;
  }
  @NonNull
  public static ActivityAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way, a non-null root
    // can supply layout parameters.
    return ViewDataBinding.<ActivityAgentAboutMeBinding>inflateInternal(inflater, R.layout.activity_agent_about_me, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<ActivityAgentAboutMeBinding>inflateInternal(inflater, R.layout.activity_agent_about_me, null, false, component);
  }
  public static ActivityAgentAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAgentAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityAgentAboutMeBinding)bind(component, view, R.layout.activity_agent_about_me);
  }
}
