/*
 * Holds final references to the four views of the fragment_choose_agency layout (an EditText, an
 * ImageView, a RecyclerView and a TextView). It offers static factories that inflate that layout
 * or attach to a view already inflated from it. Each overload ends in
 * ViewDataBinding.inflateInternal or the base bind method with R.layout.fragment_choose_agency,
 * and the result is cast to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class FragmentChooseAgencyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView search;

  /**
   * Takes views already located by the concrete subclass; each field is set once here.
   */
  protected FragmentChooseAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, ImageView image, RecyclerView recycleView, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.image = image;
    this.recycleView = recycleView;
    this.search = search;
  }

  @NonNull
  public static FragmentChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies layout parameters.
    return (FragmentChooseAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_agency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static FragmentChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached from any parent.
    return (FragmentChooseAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_agency, null, false, component);
  }

  public static FragmentChooseAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static FragmentChooseAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the base lookup for an existing view instead of inflating, keyed by this layout id; a
    // binding of another class fails the cast.
    return (FragmentChooseAgencyBinding)bind(component, view, R.layout.fragment_choose_agency);
  }
}
