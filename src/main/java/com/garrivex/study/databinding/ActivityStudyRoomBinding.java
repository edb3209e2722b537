/*
 * Exposes the single fragment container of the study room layout as a typed field; the root view
 * itself is not exposed. All the static inflate and bind overloads target the activity_study_room
 * layout and delegate to ViewDataBinding. That returns the concrete subclass, which supplies the
 * container to the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFragmentContainer;

  /**
   * The concrete subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ActivityStudyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRoomBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyRoomBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_room, null, false, component);
  }

  public static ActivityStudyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding for any layout id, so the result is cast here.
   */
  @Deprecated
  public static ActivityStudyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyRoomBinding)bind(component, view, com.garrivex.study.R.layout.activity_study_room);
  }
}
