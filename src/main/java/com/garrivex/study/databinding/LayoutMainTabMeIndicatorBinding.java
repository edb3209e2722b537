/*
 * Gives typed access to the views of layout_main_tab_me_indicator; its one view is the FrameLayout
 * with id layout_tab_cnt, kept in a final field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a component
 * first fetch DataBindingUtil.getDefaultComponent(). The library returns the concrete binding
 * object, which fills the field through the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.layout_main_tab_me_indicator.
 */
public abstract class LayoutMainTabMeIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTabCnt;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected LayoutMainTabMeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutTabCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabCnt = layoutTabCnt;
  }

  @NonNull
  public static LayoutMainTabMeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabMeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated view is
    // also added to root.
    return ViewDataBinding.<LayoutMainTabMeIndicatorBinding>inflateInternal(inflater, R.layout.layout_main_tab_me_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabMeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabMeIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<LayoutMainTabMeIndicatorBinding>inflateInternal(inflater, R.layout.layout_main_tab_me_indicator, null, false, component);
  }

  public static LayoutMainTabMeIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabMeIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of this layout; the library result is cast to this type.
    return (LayoutMainTabMeIndicatorBinding)bind(component, view, R.layout.layout_main_tab_me_indicator);
  }
}
