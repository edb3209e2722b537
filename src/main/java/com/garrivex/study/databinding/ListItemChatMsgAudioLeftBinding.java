/*
 * Wraps the view tree of list_item_chat_msg_audio_left and exposes its seven views with ids as
 * typed final fields: two ImageViews, ivFigure, two FrameLayouts and two TextViews. The inflate
 * overloads build the tree and binding together, and bind attaches a binding to an existing tree.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * siblings, which carry the layout id to ViewDataBinding. The concrete subclass fills every field
 * once, at construction, from its mapped view array.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_audio_left.
 */
public abstract class ListItemChatMsgAudioLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioAnimator;

  @NonNull
  public final ImageView ivAudioIndicator;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final FrameLayout layoutMsg;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvMsg;

  /**
   * ivAudioAnimator and ivAudioIndicator share a type, as do layoutMsg and layoutNetIndicator, and
   * tvDateTips and tvMsg. Swapping two such arguments still compiles but binds the wrong views, so
   * the subclass passes them in slot order 1 to 7.
   */
  protected ListItemChatMsgAudioLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudioAnimator, ImageView ivAudioIndicator, NetworkCircleImageView ivFigure, FrameLayout layoutMsg, FrameLayout layoutNetIndicator, TextView tvDateTips, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioAnimator = ivAudioAnimator;
    this.ivAudioIndicator = ivAudioIndicator;
    this.ivFigure = ivFigure;
    this.layoutMsg = layoutMsg;
    this.layoutNetIndicator = layoutNetIndicator;
    this.tvDateTips = tvDateTips;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ListItemChatMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id and returns the binding
    // made for it, cast to this class.
    return ViewDataBinding.<ListItemChatMsgAudioLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_audio_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgAudioLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgAudioLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_audio_left, null, false, component);
  }

  public static ListItemChatMsgAudioLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgAudioLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatMsgAudioLeftBinding)bind(component, view, R.layout.list_item_chat_msg_audio_left);
  }
}
