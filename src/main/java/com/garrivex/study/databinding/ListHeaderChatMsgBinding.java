/*
 * Gives typed access to the views of list_header_chat_msg; its one view is the TextView with id
 * tv_msg_history, held in a final field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Overloads without a component
 * first fetch DataBindingUtil.getDefaultComponent(). The library returns the concrete binding
 * object, and that object fills the field through the protected constructor.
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
 * Holds typed references to the views of R.layout.list_header_chat_msg.
 */
public abstract class ListHeaderChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgHistory;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the shown subclass
   * passes 0.
   */
  protected ListHeaderChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsgHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgHistory = tvMsgHistory;
  }

  @NonNull
  public static ListHeaderChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHeaderChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; if true the inflated view is
    // also added to root.
    return ViewDataBinding.<ListHeaderChatMsgBinding>inflateInternal(inflater, R.layout.list_header_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHeaderChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ListHeaderChatMsgBinding>inflateInternal(inflater, R.layout.list_header_chat_msg, null, false, component);
  }

  public static ListHeaderChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view of this layout; the library result is cast to this type.
    return (ListHeaderChatMsgBinding)bind(component, view, R.layout.list_header_chat_msg);
  }
}
