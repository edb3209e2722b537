/*
 * Declares typed, non-null handles to the eleven views of R.layout.layout_include_chat_input_bar
 * and the static ways to obtain them. Callers either inflate the layout or bind an existing view
 * tree. The four inflate overloads all end in ViewDataBinding.inflateInternal with that layout id,
 * and bind goes through ViewDataBinding.bind with the same id. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() and forward. The protected constructor fills the
 * fields once, called by a concrete subclass with views it has already found.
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

import dev.droidx.widget.view.HoldPressLayout;
import dev.droidx.widget.view.MdfEditText;

/**
 * Holds typed references to the views of R.layout.layout_include_chat_input_bar.
 */
public abstract class LayoutIncludeChatInputBarBinding extends ViewDataBinding {
  @NonNull
  public final MdfEditText editorChatInput;

  @NonNull
  public final TextView ivChatActionMore;

  @NonNull
  public final TextView ivChatAudio;

  @NonNull
  public final TextView ivChatKeyboard;

  @NonNull
  public final FrameLayout layoutChatFeatureGroup;

  @NonNull
  public final HoldPressLayout layoutChatInputAudio;

  @NonNull
  public final FrameLayout layoutChatInputIdle;

  @NonNull
  public final FrameLayout layoutChatInputText;

  @NonNull
  public final FrameLayout layoutChatInputbarWrapper;

  @NonNull
  public final TextView tvChatActionSend;

  @NonNull
  public final View vChatDividerInputbar;

  /**
   * Views must be passed in this fixed parameter order. The binding component, root and local
   * field count go to ViewDataBinding unchanged.
   */
  protected LayoutIncludeChatInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MdfEditText editorChatInput, TextView ivChatActionMore, TextView ivChatAudio, TextView ivChatKeyboard, FrameLayout layoutChatFeatureGroup, HoldPressLayout layoutChatInputAudio, FrameLayout layoutChatInputIdle, FrameLayout layoutChatInputText, FrameLayout layoutChatInputbarWrapper, TextView tvChatActionSend, View vChatDividerInputbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorChatInput = editorChatInput;
    this.ivChatActionMore = ivChatActionMore;
    this.ivChatAudio = ivChatAudio;
    this.ivChatKeyboard = ivChatKeyboard;
    this.layoutChatFeatureGroup = layoutChatFeatureGroup;
    this.layoutChatInputAudio = layoutChatInputAudio;
    this.layoutChatInputIdle = layoutChatInputIdle;
    this.layoutChatInputText = layoutChatInputText;
    this.layoutChatInputbarWrapper = layoutChatInputbarWrapper;
    this.tvChatActionSend = tvChatActionSend;
    this.vChatDividerInputbar = vChatDividerInputbar;
  }

  @NonNull
  public static LayoutIncludeChatInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so a non-null parent supplies layout params for
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeChatInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeChatInputBarBinding>inflateInternal(inflater, R.layout.layout_include_chat_input_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeChatInputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<LayoutIncludeChatInputBarBinding>inflateInternal(inflater, R.layout.layout_include_chat_input_bar, null, false, component);
  }

  public static LayoutIncludeChatInputBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeChatInputBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the layout id tells the base class which binding to
    // build for the view.
    return (LayoutIncludeChatInputBarBinding)bind(component, view, R.layout.layout_include_chat_input_bar);
  }
}
