/*
 * Gives typed access to the four views with ids in the list_item_study_phase_room layout, plus
 * static ways to obtain it. The fields are a FrameLayout named layoutItemRoot and three TextViews
 * named tvIndex, tvName and tvStatus. inflate creates a new view tree from the layout, and bind
 * wraps one that already exists. Each path goes through ViewDataBinding, which creates the
 * concrete binding and fills all four final fields once through the protected constructor.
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

/**
 * Holds typed references to the views of R.layout.list_item_study_phase_room.
 */
public abstract class ListItemStudyPhaseRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutItemRoot;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the four views as passed, so their order here must match the order of the slots they
   * are cast from. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ListItemStudyPhaseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutItemRoot, TextView tvIndex, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemRoot = layoutItemRoot;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself.
   */
  @NonNull
  public static ListItemStudyPhaseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by resource id and returns the binding the base class creates. component may be null
   * and is passed to that binding.
   */
  @Deprecated
  @NonNull
  public static ListItemStudyPhaseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyPhaseRoomBinding>inflateInternal(inflater, R.layout.list_item_study_phase_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static ListItemStudyPhaseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyPhaseRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyPhaseRoomBinding>inflateInternal(inflater, R.layout.list_item_study_phase_room, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ListItemStudyPhaseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyPhaseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of list_item_study_phase_room and casts the base result to this type.
    return (ListItemStudyPhaseRoomBinding)bind(component, view, R.layout.list_item_study_phase_room);
  }
}
