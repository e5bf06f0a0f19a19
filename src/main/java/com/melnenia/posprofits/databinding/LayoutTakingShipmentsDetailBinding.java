/*
 * Gives typed access to the views of layout_taking_shipments_detail: a status TextView, an address
 * block (takingshipmentsDetailAddressNo, takingshipmentsDetailAddressHas, name, phone number,
 * address), a courier row, a RecyclerView, and a layout holding the send and rejected TextViews.
 * Two included layouts are kept as child bindings: the title as ViewTitleBinding, and a goods
 * section that reuses layout_taking_shipments_item through LayoutTakingShipmentsItemBinding. The
 * static inflate and bind overloads all go to ViewDataBinding with this layout id.
 * LayoutTakingShipmentsDetailBindingImpl finds the views and passes them in once through the
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class LayoutTakingShipmentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView takingShipmentsDetailCourier;

  @NonNull
  public final LinearLayout takingShipmentsDetailCourierLayout;

  /**
   * This is a child binding for the included item layout, so views such as
   * takingShipmentsItemTitle are reached through this field rather than directly.
   */
  @NonNull
  public final LayoutTakingShipmentsItemBinding takingShipmentsDetailGoods;

  @NonNull
  public final RecyclerView takingShipmentsDetailRecyclerView;

  @NonNull
  public final TextView takingShipmentsDetailRejected;

  @NonNull
  public final TextView takingShipmentsDetailSend;

  @NonNull
  public final LinearLayout takingShipmentsDetailSendRefuesdLayout;

  /**
   * Field names match the view ids in the Impl's table, including the lower-case takingshipments
   * prefix on the address, name, phone, status and title fields.
   */
  @NonNull
  public final TextView takingshipmentsDetailAddress;

  @NonNull
  public final LinearLayout takingshipmentsDetailAddressHas;

  @NonNull
  public final TextView takingshipmentsDetailAddressNo;

  @NonNull
  public final TextView takingshipmentsDetailName;

  @NonNull
  public final TextView takingshipmentsDetailPhoneNumber;

  @NonNull
  public final TextView takingshipmentsDetailStatus;

  @NonNull
  public final ViewTitleBinding takingshipmentsDetailTitle;

  /**
   * Parameters are sorted by name, with the upper-case takingShipments names before the lower-case
   * takingshipments ones. The Impl passes bindings[] entries in exactly this order. Two swapped
   * entries of the same type, such as two TextViews, would compile and run with the wrong views.
   */
  protected LayoutTakingShipmentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView takingShipmentsDetailCourier,
      LinearLayout takingShipmentsDetailCourierLayout,
      LayoutTakingShipmentsItemBinding takingShipmentsDetailGoods,
      RecyclerView takingShipmentsDetailRecyclerView, TextView takingShipmentsDetailRejected,
      TextView takingShipmentsDetailSend, LinearLayout takingShipmentsDetailSendRefuesdLayout,
      TextView takingshipmentsDetailAddress, LinearLayout takingshipmentsDetailAddressHas,
      TextView takingshipmentsDetailAddressNo, TextView takingshipmentsDetailName,
      TextView takingshipmentsDetailPhoneNumber, TextView takingshipmentsDetailStatus,
      ViewTitleBinding takingshipmentsDetailTitle) {
    // The Impl passes 2 here, one observable slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.takingShipmentsDetailCourier = takingShipmentsDetailCourier;
    this.takingShipmentsDetailCourierLayout = takingShipmentsDetailCourierLayout;
    this.takingShipmentsDetailGoods = takingShipmentsDetailGoods;
    // The goods binding is registered as contained right after it is assigned, which makes this
    // binding its parent. The title is registered the same way at the end.
    setContainedBinding(this.takingShipmentsDetailGoods);
    this.takingShipmentsDetailRecyclerView = takingShipmentsDetailRecyclerView;
    this.takingShipmentsDetailRejected = takingShipmentsDetailRejected;
    this.takingShipmentsDetailSend = takingShipmentsDetailSend;
    this.takingShipmentsDetailSendRefuesdLayout = takingShipmentsDetailSendRefuesdLayout;
    this.takingshipmentsDetailAddress = takingshipmentsDetailAddress;
    this.takingshipmentsDetailAddressHas = takingshipmentsDetailAddressHas;
    this.takingshipmentsDetailAddressNo = takingshipmentsDetailAddressNo;
    this.takingshipmentsDetailName = takingshipmentsDetailName;
    this.takingshipmentsDetailPhoneNumber = takingshipmentsDetailPhoneNumber;
    this.takingshipmentsDetailStatus = takingshipmentsDetailStatus;
    this.takingshipmentsDetailTitle = takingshipmentsDetailTitle;
    setContainedBinding(this.takingshipmentsDetailTitle);
  }

  @NonNull
  public static LayoutTakingShipmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return (LayoutTakingShipmentsDetailBinding)ViewDataBinding.<LayoutTakingShipmentsDetailBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakingShipmentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives the same result as the one-argument overload.
    return (LayoutTakingShipmentsDetailBinding)ViewDataBinding.<LayoutTakingShipmentsDetailBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_detail, null, false, component);
  }

  public static LayoutTakingShipmentsDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_taking_shipments_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakingShipmentsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated. The component argument is filled with the default by the overload above.
    return (LayoutTakingShipmentsDetailBinding)bind(component, view, R.layout.layout_taking_shipments_detail);
  }
}
