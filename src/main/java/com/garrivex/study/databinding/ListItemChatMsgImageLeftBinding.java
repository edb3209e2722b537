/*
 * Wraps the view tree of list_item_chat_msg_image_left and exposes its four views with ids as
 * final fields, typed to the classes imported here. The inflate overloads build the tree and the
 * binding together, and bind attaches a binding to a tree that already exists. Each overload
 * without a component hands DataBindingUtil.getDefaultComponent() to its deprecated sibling. Field
 * values are fixed at construction and never reassigned.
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
import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.im.view.ChatPercentImageLayout;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_image_left.
 */
public abstract class ListItemChatMsgImageLeftBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final ChatPercentImageLayout layoutChatPercentImage;

  @NonNull
  public final TextView tvDateTips;

  /**
   * _localFieldCount sizes ViewDataBinding's table of watched observables; the views must be
   * passed in field order.
   */
  protected ListItemChatMsgImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, NetworkCornerImageView ivTarget, ChatPercentImageLayout layoutChatPercentImage, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivTarget = ivTarget;
    this.layoutChatPercentImage = layoutChatPercentImage;
    this.tvDateTips = tvDateTips;
  }

  @NonNull
  public static ListItemChatMsgImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class inflateInternal builds; the result is
    // cast to this class.
    return ViewDataBinding.<ListItemChatMsgImageLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_image_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgImageLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgImageLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_image_left, null, false, component);
  }

  public static ListItemChatMsgImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an inflated copy of this layout; the result is cast to this
    // class.
    return (ListItemChatMsgImageLeftBinding)bind(component, view, R.layout.list_item_chat_msg_image_left);
  }
}
