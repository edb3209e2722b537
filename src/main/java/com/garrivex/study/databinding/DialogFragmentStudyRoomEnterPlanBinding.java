/*
 * Declares the typed view references for the study-room enter-plan dialog layout and the static
 * ways to get them. The inflate overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal with R.layout.dialog_fragment_study_room_enter_plan. bind wraps a view that is
 * already inflated. A subclass finds each view and passes it to the protected constructor, which
 * stores it in a final field.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class DialogFragmentStudyRoomEnterPlanBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical name order, which is also the constructor parameter order. The Impl
   * passes bindings[11] first, for editPlan.
   */
  @NonNull
  public final EditText editPlan;

  @NonNull
  public final ImageView ivStudyStyleTip;

  @NonNull
  public final FrameLayout layoutBehaviroContainer;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorRoot;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  @NonNull
  public final CoordinatorLayout layoutDialogContent;

  @NonNull
  public final RelativeLayout layoutStudyDuration;

  @NonNull
  public final RelativeLayout layoutStudyStyle;

  @NonNull
  public final ColorfyImageView toolbarClose;

  @NonNull
  public final ShapefyTextView tvConfirm;

  @NonNull
  public final TextView tvLabelStudyStyle;

  @NonNull
  public final TextView tvPlanLengthTip;

  @NonNull
  public final TextView tvStudyDuration;

  @NonNull
  public final TextView tvStudyStyle;

  /**
   * The parameter types must match what the subclass casts. layoutBehaviroContainer is a
   * FrameLayout here, while the anchor profile binding declares a field of that name as a
   * RelativeLayout.
   */
  protected DialogFragmentStudyRoomEnterPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editPlan, ImageView ivStudyStyleTip,
      FrameLayout layoutBehaviroContainer, CoordinatorLayout layoutCoordinatorRoot,
      RelativeLayout layoutDialogContainer, CoordinatorLayout layoutDialogContent,
      RelativeLayout layoutStudyDuration, RelativeLayout layoutStudyStyle,
      ColorfyImageView toolbarClose, ShapefyTextView tvConfirm, TextView tvLabelStudyStyle,
      TextView tvPlanLengthTip, TextView tvStudyDuration, TextView tvStudyStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPlan = editPlan;
    this.ivStudyStyleTip = ivStudyStyleTip;
    this.layoutBehaviroContainer = layoutBehaviroContainer;
    this.layoutCoordinatorRoot = layoutCoordinatorRoot;
    this.layoutDialogContainer = layoutDialogContainer;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutStudyDuration = layoutStudyDuration;
    this.layoutStudyStyle = layoutStudyStyle;
    this.toolbarClose = toolbarClose;
    this.tvConfirm = tvConfirm;
    this.tvLabelStudyStyle = tvLabelStudyStyle;
    this.tvPlanLengthTip = tvPlanLengthTip;
    this.tvStudyDuration = tvStudyDuration;
    this.tvStudyStyle = tvStudyStyle;
  }

  /**
   * Same as the two-argument call with the default component. It gives a detached root that the
   * caller must add to a container.
   */
  @NonNull
  public static DialogFragmentStudyRoomEnterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyRoomEnterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<DialogFragmentStudyRoomEnterPlanBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_enter_plan, null, false, bindingComponent);
  }

  /**
   * Use this form when the parent is known, so the root's layout params are resolved against it
   * whether or not the view is attached.
   */
  @NonNull
  public static DialogFragmentStudyRoomEnterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentStudyRoomEnterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogFragmentStudyRoomEnterPlanBinding>inflateInternal(inflater, R.layout.dialog_fragment_study_room_enter_plan, root, attachToRoot, bindingComponent);
  }

  /**
   * The view is expected to be the root of the enter-plan layout. The layout id passed in the
   * overload below selects which binding is created.
   */
  public static DialogFragmentStudyRoomEnterPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
   */
  @Deprecated
  public static DialogFragmentStudyRoomEnterPlanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed fixes the binding's class.
    return (DialogFragmentStudyRoomEnterPlanBinding)bind(bindingComponent, view, R.layout.dialog_fragment_study_room_enter_plan);
  }
}
