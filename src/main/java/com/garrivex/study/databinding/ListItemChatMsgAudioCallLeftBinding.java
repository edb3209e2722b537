/*
 * Wraps the view tree of list_item_chat_msg_audio_call_left and exposes its three views with ids
 * as typed final fields. The static inflate overloads build the tree and its binding together, and
 * bind attaches a binding to a tree that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. The fields are set once, in the
 * constructor, by the concrete subclass, which casts them out of its mapped view array.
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
 * Holds typed references to the views of R.layout.list_item_chat_msg_audio_call_left.
 */
public abstract class ListItemChatMsgAudioCallLeftBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final TextView tvDateTips;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
   * subclass passes 0 and supplies the views in field order.
   */
  protected ListItemChatMsgAudioCallLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, FrameLayout layoutNetIndicator, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutNetIndicator = layoutNetIndicator;
    this.tvDateTips = tvDateTips;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater still builds layout params from
   * root, so the row keeps its layout sizes without being added to root.
   */
  @NonNull
  public static ListItemChatMsgAudioCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgAudioCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgAudioCallLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_audio_call_left, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMsgAudioCallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgAudioCallLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgAudioCallLeftBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_audio_call_left, null, false, component);
  }

  public static ListItemChatMsgAudioCallLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgAudioCallLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemChatMsgAudioCallLeftBinding)bind(component, view, R.layout.list_item_chat_msg_audio_call_left);
  }
}
