/*
 * Gives typed access to the tips container and tips text of the list_item_wallet_profits_tips
 * layout. Static inflate overloads build a new view tree, and bind wraps one that already exists.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() and forwards to
 * the deprecated overload that takes the component. That overload calls into ViewDataBinding with
 * this layout's id.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_wallet_profits_tips.
 */
public abstract class ListItemWalletProfitsTipsBinding extends ViewDataBinding {
  /**
   * Set once from the view with id layout_tips; it is a FrameLayout, not a TextView.
   */
  @NonNull
  public final FrameLayout layoutTips;

  /**
   * Set once from the view with id tv_tips.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * The arguments come in the order layoutTips, then tvTips, and callers must match that order.
   */
  protected ListItemWalletProfitsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTips = layoutTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ListItemWalletProfitsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWalletProfitsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWalletProfitsTipsBinding>inflateInternal(inflater, R.layout.list_item_wallet_profits_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWalletProfitsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWalletProfitsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a tree that is not attached anywhere.
    return ViewDataBinding.<ListItemWalletProfitsTipsBinding>inflateInternal(inflater, R.layout.list_item_wallet_profits_tips, null, false, component);
  }

  public static ListItemWalletProfitsTipsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWalletProfitsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from list_item_wallet_profits_tips.
    return (ListItemWalletProfitsTipsBinding)bind(component, view, R.layout.list_item_wallet_profits_tips);
  }
}
