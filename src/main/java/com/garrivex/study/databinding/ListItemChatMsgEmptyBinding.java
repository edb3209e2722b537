/*
 * Binding for list_item_chat_msg_empty, a layout with no views exposed by id, so the class carries
 * no fields and offers only entry points. inflate builds the tree and binding together, and bind
 * attaches a binding to an existing tree. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which hands the layout id to
 * ViewDataBinding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_empty.
 */
public abstract class ListItemChatMsgEmptyBinding extends ViewDataBinding {
  protected ListItemChatMsgEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the top
   * view; the view is not added to it.
   */
  @NonNull
  public static ListItemChatMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgEmptyBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, the same as the four-argument form called with
    // null and false.
    return ViewDataBinding.<ListItemChatMsgEmptyBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_empty, null, false, component);
  }

  public static ListItemChatMsgEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatMsgEmptyBinding)bind(component, view, R.layout.list_item_chat_msg_empty);
  }
}
