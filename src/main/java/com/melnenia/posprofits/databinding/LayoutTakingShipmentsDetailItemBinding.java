/*
 * Gives typed access to the views of layout_taking_shipments_detail_item: a title TextView, a
 * content TextView and a plain View. It includes no other layout, so the constructor only stores
 * the three references, with no contained bindings. The inflate and bind overloads all go to
 * ViewDataBinding with this layout id, and the two-argument forms fill in the default
 * DataBindingComponent.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class LayoutTakingShipmentsDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView takingshipmentsDetailItemContent;

  @NonNull
  public final TextView takingshipmentsDetailItemTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View takingshipmentsDetailItemView;

  /**
   * The three views arrive in alphabetical order of their names: content, title, view.
   */
  protected LayoutTakingShipmentsDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView takingshipmentsDetailItemContent,
      TextView takingshipmentsDetailItemTitle, View takingshipmentsDetailItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takingshipmentsDetailItemContent = takingshipmentsDetailItemContent;
    this.takingshipmentsDetailItemTitle = takingshipmentsDetailItemTitle;
    this.takingshipmentsDetailItemView = takingshipmentsDetailItemView;
  }

  @NonNull
  public static LayoutTakingShipmentsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return (LayoutTakingShipmentsDetailItemBinding)ViewDataBinding.<LayoutTakingShipmentsDetailItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakingShipmentsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakingShipmentsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutTakingShipmentsDetailItemBinding)ViewDataBinding.<LayoutTakingShipmentsDetailItemBinding>inflateInternal(inflater, R.layout.layout_taking_shipments_detail_item, null, false, component);
  }

  public static LayoutTakingShipmentsDetailItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_taking_shipments_detail_item tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakingShipmentsDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTakingShipmentsDetailItemBinding)bind(component, view, R.layout.layout_taking_shipments_detail_item);
  }
}
