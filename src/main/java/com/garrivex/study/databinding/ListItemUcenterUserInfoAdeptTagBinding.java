/*
 * Gives typed access to the tvTarget view of the list_item_ucenter_user_info_adept_tag layout and
 * offers static entry points that return it. The inflate overloads build a new view tree, and bind
 * wraps a tree that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component explicitly. That overload calls into ViewDataBinding with this layout's id, and
 * ViewDataBinding chooses the concrete binding class.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_user_info_adept_tag.
 */
public abstract class ListItemUcenterUserInfoAdeptTagBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id tv_target and never reassigned, so it is
   * never null after construction.
   */
  @NonNull
  public final TextView tvTarget;

  protected ListItemUcenterUserInfoAdeptTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ListItemUcenterUserInfoAdeptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserInfoAdeptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserInfoAdeptTagBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_info_adept_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterUserInfoAdeptTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserInfoAdeptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserInfoAdeptTagBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_info_adept_tag, null, false, component);
  }

  public static ListItemUcenterUserInfoAdeptTagBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout; the returned binding is the one
    // tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterUserInfoAdeptTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from list_item_ucenter_user_info_adept_tag.
    return (ListItemUcenterUserInfoAdeptTagBinding)bind(component, view, R.layout.list_item_ucenter_user_info_adept_tag);
  }
}
