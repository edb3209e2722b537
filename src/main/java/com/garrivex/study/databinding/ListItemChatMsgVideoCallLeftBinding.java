/*
 * Gives typed access to the two views of a list_item_chat_msg_video_call_left row, a
 * NetworkCircleImageView and a TextView, and provides static methods that produce that access.
 * inflate builds the tree from the layout, and bind wraps a view already inflated from it. Both
 * pass the layout id to ViewDataBinding, which creates the subclass that calls the protected
 * constructor. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
 * Holds typed references to the views of R.layout.list_item_chat_msg_video_call_left.
 */
public abstract class ListItemChatMsgVideoCallLeftBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvDateTips;

  /**
   * The two views arrive in parameter order and are stored once; both fields are final and never
   * change afterwards.
   */
  protected ListItemChatMsgVideoCallLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.tvDateTips = tvDateTips;
  }

  @NonNull
  public static ListItemChatMsgVideoCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgVideoCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemChatMsgVideoCallLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_call_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgVideoCallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgVideoCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgVideoCallLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_call_left, null, false, component);
  }

  public static ListItemChatMsgVideoCallLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgVideoCallLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's result for this layout id, so pass only a view inflated from this
    // layout.
    return (ListItemChatMsgVideoCallLeftBinding)bind(component, view, R.layout.list_item_chat_msg_video_call_left);
  }
}
