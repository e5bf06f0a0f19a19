/*
 * Gives typed access to the views of layout_taking_shipments_item: a title layout with title and
 * status TextViews, a RecyclerView, a total TextView, and a send layout with send and rejected
 * TextViews. The detail screen also includes this layout as its takingShipmentsDetailGoods child.
 * Changing a field here therefore changes what both that binding and any direct inflation of this
 * layout expose. The inflate and bind overloads all go to ViewDataBinding with this layout id, and
 * the constructor stores each view once in a final field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class LayoutTakingShipmentsItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView takingShipmentsItemRecyclerView;

  @NonNull
  public final TextView takingShipmentsItemRejected;

  @NonNull
  public final TextView takingShipmentsItemSend;

  /**
   * RelativeLayout type, so any change made to this view is limited to RelativeLayout and its
   * supertypes.
   */
  @NonNull
  public final RelativeLayout takingShipmentsItemSendLayout;

  @NonNull
  public final TextView takingShipmentsItemStatus;

  @NonNull
  public final TextView takingShipmentsItemTitle;

  @NonNull
  public final RelativeLayout takingShipmentsItemTitleLayout;

  @NonNull
  public final TextView takingShipmentsItemTotal;

  /**
   * Parameters are in alphabetical name order. A caller that passes views positionally must use
   * this exact order, because swapping two TextViews would still compile.
   */
  protected LayoutTakingShipmentsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView takingShipmentsItemRecyclerView,
      TextView takingShipmentsItemRejected, TextView takingShipmentsItemSend,
      RelativeLayout takingShipmentsItemSendLayout, TextView takingShipmentsItemStatus,
      TextView takingShipmentsItemTitle, RelativeLayout takingShipmentsItemTitleLayout,
      TextView takingShipmentsItemTotal) {
    // No setContainedBinding call follows, because every field here is a plain view and none is a
    // child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.takingShipmentsItemRecyclerView = takingShipmentsItemRecyclerView;
    this.takingShipmentsItemRejected = takingShipmentsItemRejected;
    this.takingShipmentsItemSend = takingShipmentsItemSend;
    this.takingShipmentsItemSendLayout = takingShipmentsItemSendLayout;
    this.takingShipmentsItemStatus = takingShipmentsItemStatus;
    this.takingShipmentsItemTitle = takingShipmentsItemTitle;
    this.takingShipmentsItemTitleLayout = takingShipmentsItemTitleLayout;
    this.takingShipmentsItemTotal = takingShipmentsItemTotal;
  }

  @NonNull
  public static LayoutTakingShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root itself.
    return (LayoutTakingShipmentsItemBinding)ViewDataBinding.<LayoutTakingShipmentsItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakingShipmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTakingShipmentsItemBinding)ViewDataBinding.<LayoutTakingShipmentsItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_item, null, false, component);
  }

  public static LayoutTakingShipmentsItemBinding bind(@NonNull View view) {
    // The view must be the root of a layout_taking_shipments_item tree, whether it was inflated on
    // its own or through an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakingShipmentsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated. The non-deprecated overload passes the default component here.
    return (LayoutTakingShipmentsItemBinding)bind(component, view, R.layout.layout_taking_shipments_item);
  }
}
