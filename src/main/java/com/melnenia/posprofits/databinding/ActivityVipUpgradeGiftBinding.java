/*
 * Holds typed, final references to the views of the activity_vip_upgrade_gift layout and offers
 * static factories that produce them, either by inflating that layout or by attaching to a view
 * tree already inflated from it. Every factory path ends in a ViewDataBinding base method keyed by
 * R.layout.activity_vip_upgrade_gift, which builds the concrete binding and hands each located
 * view to the protected constructor. The included title section is held as its own
 * ViewTitleBinding rather than a View, and the constructor registers it with this binding before
 * the subclass schedules any rebind.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melnenia.posprofits.R;

public abstract class ActivityVipUpgradeGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView VipUpgradeGiftClassifyRecyclerView;

  @NonNull
  public final TextView VipUpgradeGiftClassifyTitle;

  @NonNull
  public final Button VipUpgradeGiftConfirm;

  @NonNull
  public final TextView VipUpgradeGiftCourierAddress;

  @NonNull
  public final TextView VipUpgradeGiftCourierAddressAdd;

  @NonNull
  public final LinearLayout VipUpgradeGiftCourierAddressData;

  @NonNull
  public final LinearLayout VipUpgradeGiftCourierLinearLayout;

  @NonNull
  public final TextView VipUpgradeGiftCourierName;

  @NonNull
  public final TextView VipUpgradeGiftCourierPhoneNumber;

  @NonNull
  public final TextView VipUpgradeGiftTakeCall;

  @NonNull
  public final TextView VipUpgradeGiftTakeCallName;

  @NonNull
  public final TextView VipUpgradeGiftTakeCallPhone;

  @NonNull
  public final RelativeLayout VipUpgradeGiftTakeRelativeLayout;

  /**
   * Nested binding for the included title layout, not a plain view; the concrete subclass forwards
   * invalidateAll, hasPendingBindings and setLifecycleOwner to it.
   */
  @NonNull
  public final ViewTitleBinding VipUpgradeGiftTitle;

  @NonNull
  public final ToggleButton VipUpgradeGiftToggleButton;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount tells the base how
   * many observable local fields to track; the subclass passes 1, for the title binding.
   */
  protected ActivityVipUpgradeGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView VipUpgradeGiftClassifyRecyclerView,
      TextView VipUpgradeGiftClassifyTitle, Button VipUpgradeGiftConfirm,
      TextView VipUpgradeGiftCourierAddress, TextView VipUpgradeGiftCourierAddressAdd,
      LinearLayout VipUpgradeGiftCourierAddressData,
      LinearLayout VipUpgradeGiftCourierLinearLayout, TextView VipUpgradeGiftCourierName,
      TextView VipUpgradeGiftCourierPhoneNumber, TextView VipUpgradeGiftTakeCall,
      TextView VipUpgradeGiftTakeCallName, TextView VipUpgradeGiftTakeCallPhone,
      RelativeLayout VipUpgradeGiftTakeRelativeLayout, ViewTitleBinding VipUpgradeGiftTitle,
      ToggleButton VipUpgradeGiftToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VipUpgradeGiftClassifyRecyclerView = VipUpgradeGiftClassifyRecyclerView;
    this.VipUpgradeGiftClassifyTitle = VipUpgradeGiftClassifyTitle;
    this.VipUpgradeGiftConfirm = VipUpgradeGiftConfirm;
    this.VipUpgradeGiftCourierAddress = VipUpgradeGiftCourierAddress;
    this.VipUpgradeGiftCourierAddressAdd = VipUpgradeGiftCourierAddressAdd;
    this.VipUpgradeGiftCourierAddressData = VipUpgradeGiftCourierAddressData;
    this.VipUpgradeGiftCourierLinearLayout = VipUpgradeGiftCourierLinearLayout;
    this.VipUpgradeGiftCourierName = VipUpgradeGiftCourierName;
    this.VipUpgradeGiftCourierPhoneNumber = VipUpgradeGiftCourierPhoneNumber;
    this.VipUpgradeGiftTakeCall = VipUpgradeGiftTakeCall;
    this.VipUpgradeGiftTakeCallName = VipUpgradeGiftTakeCallName;
    this.VipUpgradeGiftTakeCallPhone = VipUpgradeGiftTakeCallPhone;
    this.VipUpgradeGiftTakeRelativeLayout = VipUpgradeGiftTakeRelativeLayout;
    this.VipUpgradeGiftTitle = VipUpgradeGiftTitle;
    // Registers the title binding as contained by this one, right after the field is set, so the
    // include is linked before the subclass constructor calls invalidateAll.
    setContainedBinding(this.VipUpgradeGiftTitle);
    this.VipUpgradeGiftToggleButton = VipUpgradeGiftToggleButton;
  }

  @NonNull
  public static ActivityVipUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityVipUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The unchecked cast expects
    // the layout's binding class to extend this type; otherwise a ClassCastException follows.
    return (ActivityVipUpgradeGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_upgrade_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityVipUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view is detached and
    // gets no parent-derived layout parameters.
    return (ActivityVipUpgradeGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_upgrade_gift, null, false, component);
  }

  public static ActivityVipUpgradeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static ActivityVipUpgradeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout instead of
    // inflating a new one.
    return (ActivityVipUpgradeGiftBinding)bind(component, view, R.layout.activity_vip_upgrade_gift);
  }
}
