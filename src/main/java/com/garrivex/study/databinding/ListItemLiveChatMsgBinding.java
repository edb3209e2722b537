/*
 * Exposes typed handles to two TextViews of the list_item_live_chat_msg row, along with static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass
 * passes the two views once to the protected constructor.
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
 * Holds typed references to the views of R.layout.list_item_live_chat_msg.
 */
public abstract class ListItemLiveChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are TextView, so passing them in the wrong order would compile; the subclass must
   * supply tvMsg first, then tvName.
   */
  protected ListItemLiveChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemLiveChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ListItemLiveChatMsgBinding>inflateInternal(inflater, R.layout.list_item_live_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLiveChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout params.
    return ViewDataBinding.<ListItemLiveChatMsgBinding>inflateInternal(inflater, R.layout.list_item_live_chat_msg, null, false, component);
  }

  public static ListItemLiveChatMsgBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching concrete binding, so the cast holds.
    return (ListItemLiveChatMsgBinding)bind(component, view, R.layout.list_item_live_chat_msg);
  }
}
