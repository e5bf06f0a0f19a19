/*
 * Gives typed access to the views of layout_taking_shipments: a TabLayout, an empty-state
 * LinearLayout with its hint TextView, a SmartRefreshLayout, a RecyclerView, and the included
 * title as its own ViewTitleBinding. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id.
 * LayoutTakingShipmentsBindingImpl finds the views in the inflated tree and passes them to the
 * protected constructor. Every field is final and set once there, so it refers to the same object
 * for the binding's whole life.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutTakingShipmentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView takingShipmentsNoHasHint;

  @NonNull
  public final LinearLayout takingShipmentsNoHasLayout;

  @NonNull
  public final RecyclerView takingShipmentsRecyclerView;

  @NonNull
  public final SmartRefreshLayout takingShipmentsSmartRefreshLayout;

  @NonNull
  public final TabLayout takingShipmentsTabLayout;

  /**
   * This is the binding of the included title layout, not a plain view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final ViewTitleBinding takingShipmentsTitle;

  /**
   * Views arrive already found and in this fixed order. _localFieldCount tells ViewDataBinding how
   * many observable slots to track; the Impl passes 1, the slot used for the title binding.
   */
  protected LayoutTakingShipmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView takingShipmentsNoHasHint,
      LinearLayout takingShipmentsNoHasLayout, RecyclerView takingShipmentsRecyclerView,
      SmartRefreshLayout takingShipmentsSmartRefreshLayout, TabLayout takingShipmentsTabLayout,
      ViewTitleBinding takingShipmentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takingShipmentsNoHasHint = takingShipmentsNoHasHint;
    this.takingShipmentsNoHasLayout = takingShipmentsNoHasLayout;
    this.takingShipmentsRecyclerView = takingShipmentsRecyclerView;
    this.takingShipmentsSmartRefreshLayout = takingShipmentsSmartRefreshLayout;
    this.takingShipmentsTabLayout = takingShipmentsTabLayout;
    this.takingShipmentsTitle = takingShipmentsTitle;
    // Making this binding the parent of the title binding links the two, so the child's pending
    // work is tracked together with this one.
    setContainedBinding(this.takingShipmentsTitle);
  }

  @NonNull
  public static LayoutTakingShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
    // parameters. With attachToRoot true, the new tree is also added to root.
    return (LayoutTakingShipmentsBinding)ViewDataBinding.<LayoutTakingShipmentsBinding>inflateInternal(inflater, R.layout.layout_taking_shipments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakingShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument overload.
    return (LayoutTakingShipmentsBinding)ViewDataBinding.<LayoutTakingShipmentsBinding>inflateInternal(inflater, R.layout.layout_taking_shipments, null, false, component);
  }

  /**
   * Expects the root view of an already inflated layout_taking_shipments tree.
   */
  public static LayoutTakingShipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakingShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. It keeps the explicit component argument that the non-deprecated overload
    // fills with the default.
    return (LayoutTakingShipmentsBinding)bind(component, view, R.layout.layout_taking_shipments);
  }
}
