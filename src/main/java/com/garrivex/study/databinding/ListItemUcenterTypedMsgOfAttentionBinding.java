/*
 * Exposes the four views of the user center attention message item, a NetworkCircleImageView and
 * three TextViews, as public final fields. It also provides static factories to inflate the layout
 * or bind a view already showing it. Short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which pass this layout's resource id to inflateInternal or the
 * library bind.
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

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_typed_msg_of_attention.
 */
public abstract class ListItemUcenterTypedMsgOfAttentionBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in bindings array order, slots 1 to 4. The three TextView parameters share a
   * type, so a swapped order would still compile but bind the wrong views.
   */
  protected ListItemUcenterTypedMsgOfAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, TextView tvAttention, TextView tvDateline, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.tvAttention = tvAttention;
    this.tvDateline = tvDateline;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for the view's layout
    // parameters.
    return ViewDataBinding.<ListItemUcenterTypedMsgOfAttentionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated view stays detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ListItemUcenterTypedMsgOfAttentionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_attention, null, false, component);
  }

  public static ListItemUcenterTypedMsgOfAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterTypedMsgOfAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcenterTypedMsgOfAttentionBinding)bind(component, view, R.layout.list_item_ucenter_typed_msg_of_attention);
  }
}
