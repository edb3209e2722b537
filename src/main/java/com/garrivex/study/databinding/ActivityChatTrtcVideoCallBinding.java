/*
 * Gives typed, final access to the views of the activity_chat_trtc_video_call layout, and provides
 * the static ways to create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind. Both go through DataBindingUtil, which returns the concrete subclass that
 * locates the views and fills these fields. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it, so each path uses the same component
 * lookup.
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
import com.garrivex.study.ui.chat.view.videolayout.TRTCVideoLayoutManager;

import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;

public abstract class ActivityChatTrtcVideoCallBinding extends ViewDataBinding {
  /**
   * Guidelines draw nothing; they only act as anchors that other views in the layout are
   * positioned against.
   */
  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field shows or hides all of them together instead of one by one.
   */
  @NonNull
  public final Group groupInviting;

  /**
   * A Group like groupInviting, with its own member views, so the two can be shown or hidden
   * independently.
   */
  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ColorfyImageView ivMute;

  @NonNull
  public final ImageView ivSponsorAvatar;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final ShapefyLinearLayout llMute;

  @NonNull
  public final ShapefyLinearLayout llSwitchCamera;

  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives every view already located and cast by the subclass, in alphabetical field order.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The
   * references are stored as given and, being final, stay fixed for the binding's lifetime.
   */
  protected ActivityChatTrtcVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glHorizontalBottom, Guideline glHorizontalTop,
      Group groupInviting, Group groupSponsor, ImageView ivDialing, ImageView ivHangup,
      ColorfyImageView ivMute, ImageView ivSponsorAvatar, ImageView ivSwitchCamera,
      CoordinatorLayout layoutRootCoordinator, LinearLayout llDialing, LinearLayout llHangup,
      LinearLayout llImgContainer, ShapefyLinearLayout llMute,
      ShapefyLinearLayout llSwitchCamera, View shadeSponsor,
      TRTCVideoLayoutManager trtcLayoutManager, TextView tvInvitingTag, TextView tvSponsorUserName,
      TextView tvSponsorVideoTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHorizontalBottom = glHorizontalBottom;
    this.glHorizontalTop = glHorizontalTop;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.ivDialing = ivDialing;
    this.ivHangup = ivHangup;
    this.ivMute = ivMute;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.llDialing = llDialing;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.llSwitchCamera = llSwitchCamera;
    this.shadeSponsor = shadeSponsor;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvInvitingTag = tvInvitingTag;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated root is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the overloads above, passing component through as the binding
   * component of the new binding.
   */
  @Deprecated
  @NonNull
  public static ActivityChatTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTrtcVideoCallBinding>inflateInternal(inflater, R.layout.activity_chat_trtc_video_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityChatTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityChatTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTrtcVideoCallBinding>inflateInternal(inflater, R.layout.activity_chat_trtc_video_call, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of this layout.
   */
  public static ActivityChatTrtcVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTrtcVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning a binding made for this layout id.
    return (ActivityChatTrtcVideoCallBinding)bind(component, view, R.layout.activity_chat_trtc_video_call);
  }
}
