/*
 * Declares the four typed views of a list_item_chat_msg_text_left row, plus static factories that
 * either inflate that layout or bind a view already inflated from it. Every factory passes the
 * layout id to ViewDataBinding, which builds the concrete binding that fills these fields through
 * the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_text_left.
 */
public abstract class ListItemChatMsgTextLeftBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvMsg;

  /**
   * tvDateTips and tvMsg share the TextView type, so swapping them at a call site compiles without
   * error and silently crosses the two fields.
   */
  protected ListItemChatMsgTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, FrameLayout layoutNetIndicator, TextView tvDateTips, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutNetIndicator = layoutNetIndicator;
    this.tvDateTips = tvDateTips;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ListItemChatMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. attachToRoot true adds the tree to root;
    // false lets a non-null root only supply layout parameters.
    return ViewDataBinding.<ListItemChatMsgTextLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_text_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgTextLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgTextLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_text_left, null, false, component);
  }

  /**
   * Use only on a view inflated from list_item_chat_msg_text_left, since the lookup is keyed on
   * that layout id.
   */
  public static ListItemChatMsgTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatMsgTextLeftBinding)bind(component, view, R.layout.list_item_chat_msg_text_left);
  }
}
