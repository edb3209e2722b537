/*
 * Declares the typed view references for the anchor profile dialog layout and the static ways to
 * create them. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * inflates R.layout.dialog_fragment_study_room_anchor_profile through inflateInternal, and bind
 * does the same for a view that is already inflated. The protected constructor receives views a
 * subclass has already located and only stores them, so every field is final and set once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class DialogFragmentStudyRoomAnchorProfileBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical name order, which is also the constructor parameter order a
   * subclass must match. The Impl passes bindings[5] first, for ivFigure.
   */
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final RelativeLayout layoutBehaviroContainer;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorRoot;

  @NonNull
  public final LinearLayout layoutCountCredits;

  @NonNull
  public final LinearLayout layoutCountFans;

  @NonNull
  public final LinearLayout layoutCountFollow;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final CoordinatorLayout layoutDialogContent;

  @NonNull
  public final ConstraintLayout layoutGroupCounts;

  @NonNull
  public final FrameLayout layoutGroupOpt;

  @NonNull
  public final RelativeLayout layoutStateContent;

  @NonNull
  public final RelativeLayout layoutStateEmpty;

  @NonNull
  public final RelativeLayout layoutStateLoading;

  @NonNull
  public final LinearLayout layoutUserSignature;

  @NonNull
  public final TextView tvCountCredits;

  @NonNull
  public final TextView tvCountFans;

  @NonNull
  public final TextView tvCountFollow;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final ShapefyTextView tvOptAttention;

  @NonNull
  public final TextView tvUserSignature;

  protected DialogFragmentStudyRoomAnchorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkCircleImageView ivFigure, RelativeLayout layoutBehaviroContainer,
      CoordinatorLayout layoutCoordinatorRoot, LinearLayout layoutCountCredits,
      LinearLayout layoutCountFans, LinearLayout layoutCountFollow,
      RelativeLayout layoutDialogContainer, CoordinatorLayout layoutDialogContent,
      ConstraintLayout layoutGroupCounts, FrameLayout layoutGroupOpt,
      RelativeLayout layoutStateContent, RelativeLayout layoutStateEmpty,
      RelativeLayout layoutStateLoading, LinearLayout layoutUserSignature,
      TextView tvCountCredits, TextView tvCountFans, TextView tvCountFollow, TextView tvFilterTitle,
      ShapefyTextView tvOptAttention, TextView tvUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutBehaviroContainer = layoutBehaviroContainer;
    this.layoutCoordinatorRoot = layoutCoordinatorRoot;
    this.layoutCountCredits = layoutCountCredits;
    this.layoutCountFans = layoutCountFans;
    this.layoutCountFollow = layoutCountFollow;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutGroupCounts = layoutGroupCounts;
    this.layoutGroupOpt = layoutGroupOpt;
    this.layoutStateContent = layoutStateContent;
    this.layoutStateEmpty = layoutStateEmpty;
    this.layoutStateLoading = layoutStateLoading;
    this.layoutUserSignature = layoutUserSignature;
    this.tvCountCredits = tvCountCredits;
    this.tvCountFans = tvCountFans;
    this.tvCountFollow = tvCountFollow;
    this.tvFilterTitle = tvFilterTitle;
    this.tvOptAttention = tvOptAttention;
    this.tvUserSignature = tvUserSignature;
  }

  /**
   * Gives a root with no parent, so its XML layout params are not resolved against a container,
   * and the caller must add the view itself.
   */
  @NonNull
  public static DialogFragmentStudyRoomAnchorProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding tied to its root. Passing null and
   * false leaves the new view detached.
   */
  @Deprecated
  @NonNull
  public static DialogFragmentStudyRoomAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFragmentStudyRoomAnchorProfileBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_anchor_profile, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies the
   * layout params.
   */
  @NonNull
  public static DialogFragmentStudyRoomAnchorProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyRoomAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFragmentStudyRoomAnchorProfileBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_anchor_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component. The view is expected to be the
   * root of the anchor profile layout.
   */
  public static DialogFragmentStudyRoomAnchorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
   */
  @Deprecated
  public static DialogFragmentStudyRoomAnchorProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing this layout's id makes the binding lookup build the anchor profile binding, which is
    // why the cast to this type holds.
    return (DialogFragmentStudyRoomAnchorProfileBinding)bind(bindingComponent, view, R.layout.dialog_fragment_study_room_anchor_profile);
  }
}
