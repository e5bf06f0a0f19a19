/*
 * Holds final references to the RecyclerView and SmartRefreshLayout of the
 * fragment_inventory_detail layout. Static factories create an instance by inflating that layout,
 * or by binding to a view already inflated from it. The shorter overloads add DataBindingUtil's
 * default component and delegate to the component-taking forms, which call the ViewDataBinding
 * base with R.layout.fragment_inventory_detail and cast the result.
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

import com.melnenia.posprofits.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInventoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete subclass supplies both views after locating them; the fields never change
   * afterwards.
   */
  protected FragmentInventoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to produce layout parameters for the inflated
    // view.
    return (FragmentInventoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the inflated view comes back detached.
    return (FragmentInventoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inventory_detail, null, false, component);
  }

  public static FragmentInventoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentInventoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating, and casts the base result to
    // this type.
    return (FragmentInventoryDetailBinding)bind(component, view, R.layout.fragment_inventory_detail);
  }
}
