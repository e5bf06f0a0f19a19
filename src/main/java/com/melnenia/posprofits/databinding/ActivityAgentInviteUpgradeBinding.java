/*
 * Exposes the views of the agent invite upgrade layout as typed final fields. These are text
 * views, a button, several LinearLayouts with matching ImageViews, and the nested title binding.
 * Static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and pass R.layout.activity_agent_invite_upgrade to the base class. Every field is set
 * once, in the protected constructor, by a subclass that has located the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ActivityAgentInviteUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView agentInviteUpgradeArea;
    @NonNull
    public final LinearLayout agentInviteUpgradeAreaLayout;
    @NonNull
    public final Button agentInviteUpgradeBtn;
    /**
     * Check1, Check2, StoreN and StoreYes each have a LinearLayout field and a matching ImageView
     * field, so the layout and its image are reachable separately.
     */
    @NonNull
    public final LinearLayout agentInviteUpgradeCheck1;
    @NonNull
    public final ImageView agentInviteUpgradeCheck1Img;
    @NonNull
    public final LinearLayout agentInviteUpgradeCheck2;
    @NonNull
    public final ImageView agentInviteUpgradeCheck2Img;
    @NonNull
    public final TextView agentInviteUpgradeName;
    @NonNull
    public final TextView agentInviteUpgradePhone;
    @NonNull
    public final LinearLayout agentInviteUpgradeStoreLayout;
    @NonNull
    public final LinearLayout agentInviteUpgradeStoreN;
    @NonNull
    public final ImageView agentInviteUpgradeStoreNImg;
    @NonNull
    public final LinearLayout agentInviteUpgradeStoreYes;
    @NonNull
    public final ImageView agentInviteUpgradeStoreYesImg;
    @NonNull
    public final TextView agentInviteUpgradeTime;
    /**
     * This is the only field that is a binding rather than a view. It comes last in the
     * constructor because the parameters follow alphabetical field order.
     */
    @NonNull
    public final ViewTitleBinding agentInviteUpgradeTitle;
  /**
   * The sixteen view parameters must be given in this alphabetical order, and a subclass's casts
   * have to match it exactly. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityAgentInviteUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentInviteUpgradeArea,
      LinearLayout agentInviteUpgradeAreaLayout, Button agentInviteUpgradeBtn,
      LinearLayout agentInviteUpgradeCheck1, ImageView agentInviteUpgradeCheck1Img,
      LinearLayout agentInviteUpgradeCheck2, ImageView agentInviteUpgradeCheck2Img,
      TextView agentInviteUpgradeName, TextView agentInviteUpgradePhone,
      LinearLayout agentInviteUpgradeStoreLayout, LinearLayout agentInviteUpgradeStoreN,
      ImageView agentInviteUpgradeStoreNImg, LinearLayout agentInviteUpgradeStoreYes,
      ImageView agentInviteUpgradeStoreYesImg, TextView agentInviteUpgradeTime,
      ViewTitleBinding agentInviteUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentInviteUpgradeArea = agentInviteUpgradeArea;
    this.agentInviteUpgradeAreaLayout = agentInviteUpgradeAreaLayout;
    this.agentInviteUpgradeBtn = agentInviteUpgradeBtn;
    this.agentInviteUpgradeCheck1 = agentInviteUpgradeCheck1;
    this.agentInviteUpgradeCheck1Img = agentInviteUpgradeCheck1Img;
    this.agentInviteUpgradeCheck2 = agentInviteUpgradeCheck2;
    this.agentInviteUpgradeCheck2Img = agentInviteUpgradeCheck2Img;
    this.agentInviteUpgradeName = agentInviteUpgradeName;
    this.agentInviteUpgradePhone = agentInviteUpgradePhone;
    this.agentInviteUpgradeStoreLayout = agentInviteUpgradeStoreLayout;
    this.agentInviteUpgradeStoreN = agentInviteUpgradeStoreN;
    this.agentInviteUpgradeStoreNImg = agentInviteUpgradeStoreNImg;
    this.agentInviteUpgradeStoreYes = agentInviteUpgradeStoreYes;
    this.agentInviteUpgradeStoreYesImg = agentInviteUpgradeStoreYesImg;
    this.agentInviteUpgradeTime = agentInviteUpgradeTime;
    this.agentInviteUpgradeTitle = agentInviteUpgradeTitle;
    // This must follow the title assignment, since it is handed that field; it routes the title's
    // rebinds through this binding.
    setContainedBinding(this.agentInviteUpgradeTitle);
  }
  @NonNull
  public static ActivityAgentInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root. A non-null root can still supply
    // layout parameters.
    return ViewDataBinding.<ActivityAgentInviteUpgradeBinding>inflateInternal(inflater, R.layout.activity_agent_invite_upgrade, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAgentInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as above, for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAgentInviteUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back detached.
    return ViewDataBinding.<ActivityAgentInviteUpgradeBinding>inflateInternal(inflater, R.layout.activity_agent_invite_upgrade, null, false, component);
  }
  public static ActivityAgentInviteUpgradeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAgentInviteUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns. The layout id selects the
    // binding class to build.
    return (ActivityAgentInviteUpgradeBinding)bind(component, view, R.layout.activity_agent_invite_upgrade);
  }
}
