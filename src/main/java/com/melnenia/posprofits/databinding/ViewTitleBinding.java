/*
 * Abstract binding for the view_title layout, a title bar that exposes its root RelativeLayout,
 * two left and two right RelativeLayouts each wrapping a TextView, and the title TextView. Screens
 * that include this layout reach these views through their own binding and set click listeners,
 * backgrounds and text on them directly. Instances come only from the inflate and bind overloads,
 * which all pass R.layout.view_title to the data-binding runtime with either the default or a
 * given component.
 */
package com.melnenia.posprofits.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnenia.posprofits.R;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout TitleLeft;

  @NonNull
  public final RelativeLayout TitleLeft1;

  @NonNull
  public final TextView TitleLeftView;

  @NonNull
  public final TextView TitleLeftView1;

  @NonNull
  public final RelativeLayout TitleRelativeLayout;

  @NonNull
  public final RelativeLayout TitleRight;

  @NonNull
  public final RelativeLayout TitleRight1;

  @NonNull
  public final TextView TitleRightView;

  @NonNull
  public final TextView TitleRightView1;

  @NonNull
  public final TextView TitleTxt;

  /**
   * The parameter order here differs from the slot order used when views are mapped, so a subclass
   * must pass each view by this declared position, not by its map index.
   */
  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TitleLeft, RelativeLayout TitleLeft1, TextView TitleLeftView,
      TextView TitleLeftView1, RelativeLayout TitleRelativeLayout, RelativeLayout TitleRight,
      RelativeLayout TitleRight1, TextView TitleRightView, TextView TitleRightView1,
      TextView TitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleLeft = TitleLeft;
    this.TitleLeft1 = TitleLeft1;
    this.TitleLeftView = TitleLeftView;
    this.TitleLeftView1 = TitleLeftView1;
    this.TitleRelativeLayout = TitleRelativeLayout;
    this.TitleRight = TitleRight;
    this.TitleRight1 = TitleRight1;
    this.TitleRightView = TitleRightView;
    this.TitleRightView1 = TitleRightView1;
    this.TitleTxt = TitleTxt;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are applied to the inflated title bar.
    return ViewDataBinding.<ViewTitleBinding>inflateInternal(inflater, R.layout.view_title, null, false, component);
  }

  public static ViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_title, since the runtime picks the binding
    // class from this layout id.
    return (ViewTitleBinding)bind(component, view, R.layout.view_title);
  }
}
