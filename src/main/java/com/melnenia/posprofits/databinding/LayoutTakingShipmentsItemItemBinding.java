/*
 * Data-binding class for the layout_taking_shipments_item_item layout that holds final references
 * to its one ImageView and three TextViews. Callers either inflate the layout through an inflate
 * overload or attach to an already inflated view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this same layout resource, so the returned
 * instance is created by the data-binding runtime. The class declares no variables, so it only
 * exposes views.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class LayoutTakingShipmentsItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView takingShipmentsItemItemContent;

  @NonNull
  public final ImageView takingShipmentsItemItemImg;

  @NonNull
  public final TextView takingShipmentsItemItemNum;

  @NonNull
  public final TextView takingShipmentsItemItemTitle;

  /**
   * Each view field is final and assigned once here, and _localFieldCount goes to the base class
   * for tracking observable local fields.
   */
  protected LayoutTakingShipmentsItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView takingShipmentsItemItemContent, ImageView takingShipmentsItemItemImg,
      TextView takingShipmentsItemItemNum, TextView takingShipmentsItemItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takingShipmentsItemItemContent = takingShipmentsItemItemContent;
    this.takingShipmentsItemItemImg = takingShipmentsItemItemImg;
    this.takingShipmentsItemItemNum = takingShipmentsItemItemNum;
    this.takingShipmentsItemItemTitle = takingShipmentsItemItemTitle;
  }

  @NonNull
  public static LayoutTakingShipmentsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which stays null unless one
    // was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTakingShipmentsItemItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakingShipmentsItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view gets no layout params
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutTakingShipmentsItemItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_item_item, null, false, component);
  }

  public static LayoutTakingShipmentsItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakingShipmentsItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_taking_shipments_item_item, because the
    // base bind resolves the binding class from the layout id passed here.
    return (LayoutTakingShipmentsItemItemBinding)bind(component, view, R.layout.layout_taking_shipments_item_item);
  }
}
