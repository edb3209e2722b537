/*
 * Gives final, typed access to four views of list_item_ucenter_user_fans, one NetworkImageView and
 * three TextViews. It also offers static factories that inflate the layout or wrap a view already
 * inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * the base bind call, both with this layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. ListItemUcenterUserFansBindingImpl supplies the
 * views through the protected constructor.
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

import dev.droidx.app.ui.widget.NetworkImageView;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_user_fans.
 */
public abstract class ListItemUcenterUserFansBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass call, which passes bindings[1] through bindings[4] as
   * ivCover, tvDesc, tvFollow and tvTitle.
   */
  protected ListItemUcenterUserFansBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView ivCover, TextView tvDesc, TextView tvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  /**
   * A null root means the layout's own layout parameters are not applied.
   */
  @NonNull
  public static ListItemUcenterUserFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserFansBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterUserFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller receives an unattached view.
   */
  @Deprecated
  @NonNull
  public static ListItemUcenterUserFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserFansBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_fans, null, false, component);
  }

  public static ListItemUcenterUserFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterUserFansBinding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind returns a binding of another class, this cast throws ClassCastException.
    return (ListItemUcenterUserFansBinding)bind(component, view, R.layout.list_item_ucenter_user_fans);
  }
}
