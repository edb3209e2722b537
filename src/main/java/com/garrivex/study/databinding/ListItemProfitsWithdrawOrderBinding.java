/*
 * Gives typed access to six views of the list_item_profits_withdraw_order layout: one FrameLayout
 * and five TextViews. A binding is created either by inflating the layout or by binding a view
 * tree that already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id and cast the result to this type.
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
 * Holds typed references to the views of R.layout.list_item_profits_withdraw_order.
 */
public abstract class ListItemProfitsWithdrawOrderBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the view the subclass located.
   */
  @NonNull
  public final FrameLayout layoutGainTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGainTime;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in the order of its bindings slots 1 to 6. The five TextView
   * parameters share a type, so passing them in a different order would still compile but attach
   * the wrong views.
   */
  protected ListItemProfitsWithdrawOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutGainTime, TextView tvAmount, TextView tvCreateTime, TextView tvGainTime, TextView tvStatusDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGainTime = layoutGainTime;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvGainTime = tvGainTime;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemProfitsWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProfitsWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<ListItemProfitsWithdrawOrderBinding>inflateInternal(inflater, R.layout.list_item_profits_withdraw_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfitsWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProfitsWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root lacking parent layout params.
    return ViewDataBinding.<ListItemProfitsWithdrawOrderBinding>inflateInternal(inflater, R.layout.list_item_profits_withdraw_order, null, false, component);
  }

  public static ListItemProfitsWithdrawOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfitsWithdrawOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated rather than inflating a new tree.
    return (ListItemProfitsWithdrawOrderBinding)bind(component, view, R.layout.list_item_profits_withdraw_order);
  }
}
