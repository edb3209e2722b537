/*
 * Gives typed access to the views of the activity_qna_random_call layout. These include call
 * controls for dialing, hangup, mute and camera switch, and a sponsor area with avatar, name and
 * tags. There is also an inviting label, a time text and a TRTCVideoLayoutManager container.
 * Fields are final and set once in the protected constructor from the views a subclass found.
 * Overloads without a component pass DataBindingUtil's default component, and the others pass
 * R.layout.activity_qna_random_call to ViewDataBinding.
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

public abstract class ActivityQnaRandomCallBinding extends ViewDataBinding {
  /**
   * Guidelines only position other views in a ConstraintLayout and are not drawn; they are held
   * here like any other view.
   */
  @NonNull
  public final Guideline glHorizontalBottom;

  @NonNull
  public final Guideline glHorizontalTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this field shows or hides those views together.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHangup;

  /**
   * Typed as ColorfyImageView while the other icons are plain ImageView, so only this one exposes
   * that class's methods.
   */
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

  /**
   * An app class from the chat video package; the binding only stores the reference.
   */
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
   * Parameters are in field order and must match the subclass's positional call exactly; a
   * mismatch puts views in the wrong fields or fails the casts there.
   */
  protected ActivityQnaRandomCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHorizontalBottom, Guideline glHorizontalTop, Group groupInviting,
      Group groupSponsor, ImageView ivDialing, ImageView ivHangup, ColorfyImageView ivMute,
      ImageView ivSponsorAvatar, ImageView ivSwitchCamera, CoordinatorLayout layoutRootCoordinator,
      LinearLayout llDialing, LinearLayout llHangup, LinearLayout llImgContainer,
      ShapefyLinearLayout llMute, ShapefyLinearLayout llSwitchCamera, View shadeSponsor,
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

  @NonNull
  public static ActivityQnaRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflation as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityQnaRandomCallBinding>inflateInternal(inflater, R.layout.activity_qna_random_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaRandomCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaRandomCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityQnaRandomCallBinding>inflateInternal(inflater, R.layout.activity_qna_random_call, null, false, component);
  }

  public static ActivityQnaRandomCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaRandomCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_qna_random_call, because that id is passed to
    // ViewDataBinding.bind and the result is cast to this type.
    return (ActivityQnaRandomCallBinding)bind(component, view, R.layout.activity_qna_random_call);
  }
}
