/*
 * Declares typed fields for the five views of a list_item_chat_msg_video_call_right row, plus
 * static factories that produce a binding holding them. inflate creates the tree from the layout,
 * and bind wraps a tree already inflated from it. Each route passes the layout id to
 * ViewDataBinding, which builds the subclass that fills these fields through the protected
 * constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_video_call_right.
 */
public abstract class ListItemChatMsgVideoCallRightBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ImageView ivNetWarning;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDateTips;

  /**
   * Arguments map to fields strictly by position; _localFieldCount goes to ViewDataBinding for its
   * observer bookkeeping.
   */
  protected ListItemChatMsgVideoCallRightBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, ImageView ivNetWarning, FrameLayout layoutNetIndicator, ProgressBar progressBar, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivNetWarning = ivNetWarning;
    this.layoutNetIndicator = layoutNetIndicator;
    this.progressBar = progressBar;
    this.tvDateTips = tvDateTips;
  }

  /**
   * attachToRoot decides whether the tree joins root or, when root is non-null, only borrows its
   * layout parameters.
   */
  @NonNull
  public static ListItemChatMsgVideoCallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgVideoCallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgVideoCallRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_call_right, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgVideoCallRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgVideoCallRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a container.
    return ViewDataBinding.<ListItemChatMsgVideoCallRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_call_right, null, false, component);
  }

  public static ListItemChatMsgVideoCallRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgVideoCallRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_chat_msg_video_call_right, since the lookup is made for
    // this layout id and the result is cast to this class.
    return (ListItemChatMsgVideoCallRightBinding)bind(component, view, R.layout.list_item_chat_msg_video_call_right);
  }
}
