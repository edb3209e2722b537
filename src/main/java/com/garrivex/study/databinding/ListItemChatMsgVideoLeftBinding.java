/*
 * Gives typed access to the five views of the list_item_chat_msg_video_left layout. The static
 * inflate and bind methods resolve that layout through ViewDataBinding, using either the default
 * component or a given one. The returned subclass instance gets the looked-up views in its
 * constructor and keeps them in public final fields for its whole life, so callers read these
 * fields instead of searching the view tree.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.im.view.ChatPercentImageLayout;

/**
 * Abstract: instances come only from inflate or bind, which return a concrete subclass such as
 * ListItemChatMsgVideoLeftBindingImpl.
 */
public abstract class ListItemChatMsgVideoLeftBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCornerImageView ivFigure;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final ImageView ivTargetPlayMask;

  @NonNull
  public final ChatPercentImageLayout layoutChatPercentImage;

  @NonNull
  public final TextView tvDateTips;

  /**
   * The fields are final and set only here, so each view argument must already be the matching
   * view from the inflated tree; the shown subclass passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected ListItemChatMsgVideoLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkCornerImageView ivFigure, NetworkCornerImageView ivTarget,
      ImageView ivTargetPlayMask, ChatPercentImageLayout layoutChatPercentImage,
      TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivTarget = ivTarget;
    this.ivTargetPlayMask = ivTargetPlayMask;
    this.layoutChatPercentImage = layoutChatPercentImage;
    this.tvDateTips = tvDateTips;
  }

  @NonNull
  public static ListItemChatMsgVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMsgVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ListItemChatMsgVideoLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMsgVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout attributes get no parent params until the view
    // is added somewhere.
    return ViewDataBinding.<ListItemChatMsgVideoLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_left, null, false, component);
  }

  public static ListItemChatMsgVideoLeftBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgVideoLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_chat_msg_video_left; the result is cast to this type.
    return (ListItemChatMsgVideoLeftBinding)bind(component, view, R.layout.list_item_chat_msg_video_left);
  }
}
