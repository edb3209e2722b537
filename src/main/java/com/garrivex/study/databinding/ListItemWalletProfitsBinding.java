/*
 * Gives typed access to the three text views of the list_item_wallet_profits layout: amount,
 * creation time and title. The static methods either inflate a new tree or bind an existing one.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take it. Those overloads pass this layout's id to ViewDataBinding,
 * which returns the concrete binding.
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
 * Holds typed references to the views of R.layout.list_item_wallet_profits.
 */
public abstract class ListItemWalletProfitsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id tv_amount.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Set once from the view with id tv_create_time.
   */
  @NonNull
  public final TextView tvCreateTime;

  /**
   * Set once from the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The TextViews arrive in the order amount, create time, title, and callers must pass them in
   * that same order.
   */
  protected ListItemWalletProfitsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvCreateTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemWalletProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWalletProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWalletProfitsBinding>inflateInternal(inflater, R.layout.list_item_wallet_profits, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWalletProfitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemWalletProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached.
    return ViewDataBinding.<ListItemWalletProfitsBinding>inflateInternal(inflater, R.layout.list_item_wallet_profits, null, false, component);
  }

  public static ListItemWalletProfitsBinding bind(@NonNull View view) {
    // view must be the root of a tree from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWalletProfitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_wallet_profits.
    return (ListItemWalletProfitsBinding)bind(component, view, R.layout.list_item_wallet_profits);
  }
}
