/*
 * Gives typed access to the eight views of the list_item_chat_msg_video_right layout. Beyond the
 * left-side item's views it adds a network indicator container, a warning image and a progress
 * bar. The static inflate and bind methods resolve that layout through ViewDataBinding with the
 * default or a given component. The returned instance keeps each view in a public final field that
 * is set once in the constructor.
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

import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.im.view.ChatPercentImageLayout;

public abstract class ListItemChatMsgVideoRightBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCornerImageView ivFigure;

  @NonNull
  public final ImageView ivNetWarning;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final ImageView ivTargetPlayMask;

  @NonNull
  public final ChatPercentImageLayout layoutChatPercentImage;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDateTips;

  /**
   * Arguments are in alphabetical field order, not layout order. A subclass must pass each view in
   * exactly this position, because the types alone do not tell ivFigure from ivTarget or
   * ivNetWarning from ivTargetPlayMask.
   */
  protected ListItemChatMsgVideoRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkCornerImageView ivFigure, ImageView ivNetWarning,
      NetworkCornerImageView ivTarget, ImageView ivTargetPlayMask,
      ChatPercentImageLayout layoutChatPercentImage, FrameLayout layoutNetIndicator,
      ProgressBar progressBar, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivNetWarning = ivNetWarning;
    this.ivTarget = ivTarget;
    this.ivTargetPlayMask = ivTargetPlayMask;
    this.layoutChatPercentImage = layoutChatPercentImage;
    this.layoutNetIndicator = layoutNetIndicator;
    this.progressBar = progressBar;
    this.tvDateTips = tvDateTips;
  }

  @NonNull
  public static ListItemChatMsgVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMsgVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_chat_msg_video_right; with attachToRoot false, root only provides layout
    // params and the caller adds the view.
    return ViewDataBinding.<ListItemChatMsgVideoRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_right, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false attach through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMsgVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied until the view is added
    // to one.
    return ViewDataBinding.<ListItemChatMsgVideoRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_video_right, null, false, component);
  }

  public static ListItemChatMsgVideoRightBinding bind(@NonNull View view) {
    // Reuses the views of an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgVideoRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from list_item_chat_msg_video_right; the result is cast to this
    // type.
    return (ListItemChatMsgVideoRightBinding)bind(component, view, R.layout.list_item_chat_msg_video_right);
  }
}
