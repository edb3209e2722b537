/*
 * Typed holder exposing four views of the fragment_study_room_live_push layout (a
 * ShapefyLinearLayout, a LiveStudyAnchorView, a ColorfyImageView and a TextView), kept in final
 * fields set once by a subclass constructor. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. The short
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;
import com.garrivex.study.ui.study.view.LiveStudyAnchorView;

import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyLinearLayout;

public abstract class FragmentStudyRoomLivePushBinding extends ViewDataBinding {
  @NonNull
  public final ShapefyLinearLayout layoutBottomInputMsg;

  @NonNull
  public final LiveStudyAnchorView liveStudyAnchorView;

  @NonNull
  public final ColorfyImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A subclass supplies the views in this field-name order. Because all four parameter types
   * differ, a misordered argument fails to compile, unlike the same-typed pairs in the other
   * bindings.
   */
  protected FragmentStudyRoomLivePushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapefyLinearLayout layoutBottomInputMsg,
      LiveStudyAnchorView liveStudyAnchorView, ColorfyImageView toolbarClose,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomInputMsg = layoutBottomInputMsg;
    this.liveStudyAnchorView = liveStudyAnchorView;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentStudyRoomLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument form, so both paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyRoomLivePushBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyRoomLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentStudyRoomLivePushBinding>inflateInternal(inflater, R.layout.fragment_study_room_live_push, null, false, component);
  }

  public static FragmentStudyRoomLivePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyRoomLivePushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_study_room_live_push inflation.
    return (FragmentStudyRoomLivePushBinding)bind(component, view, R.layout.fragment_study_room_live_push);
  }
}
