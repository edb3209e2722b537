/*
 * Exposes the sixteen id'd views of the activity_chat_trtc_audio_call layout as typed final
 * fields. The layout holds ConstraintLayout helpers, a custom TRTCAudioLayoutManager view, labels,
 * and four action rows, each a LinearLayout with its own ImageView. Static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.activity_chat_trtc_audio_call, and
 * DataBindingUtil's default component is used when none is given. The concrete subclass finds each
 * view and passes it to the constructor here.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;
import com.garrivex.study.ui.chat.view.audiolayout.TRTCAudioLayoutManager;

/**
 * Abstract so the concrete subclass controls how views are located and ordered.
 */
public abstract class ActivityChatTrtcAudioCallBinding extends ViewDataBinding {
  /**
   * A Guideline only anchors constraints and draws nothing.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  /**
   * Each action row pairs a LinearLayout with an ImageView; for example, llMute wraps imgMute,
   * according to the id order in the subclass.
   */
  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * Cast to this custom class in the subclass, so the layout must declare a view of exactly this
   * type under trtc_layout_manager.
   */
  @NonNull
  public final TRTCAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  /**
   * There are sixteen view parameters, and they must match the slot order the subclass passes.
   * Several are the same type, so a swap would compile and bind the wrong view.
   */
  protected ActivityChatTrtcAudioCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottom, Group groupInviting, ImageView imgDialing,
      ImageView imgHandsfree, ImageView imgHangup, ImageView imgMute,
      CoordinatorLayout layoutRootCoordinator, LinearLayout llDialing, LinearLayout llHandsfree,
      LinearLayout llHangup, LinearLayout llImgContainer, LinearLayout llMute,
      Guideline topGuideLine, TRTCAudioLayoutManager trtcLayoutManager, TextView tvInvitingTag,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityChatTrtcAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTrtcAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the binding mapper creates
    // for it.
    return ViewDataBinding.<ActivityChatTrtcAudioCallBinding>inflateInternal(inflater, R.layout.activity_chat_trtc_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTrtcAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTrtcAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityChatTrtcAudioCallBinding>inflateInternal(inflater, R.layout.activity_chat_trtc_audio_call, null, false, component);
  }

  /**
   * The view must be the root of an activity_chat_trtc_audio_call tree.
   */
  public static ActivityChatTrtcAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTrtcAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind picks the binding class by this layout id.
    return (ActivityChatTrtcAudioCallBinding)bind(component, view, R.layout.activity_chat_trtc_audio_call);
  }
}
