/*
 * Gives typed access to the one TextView with an id, tvFilterName, in the
 * list_item_study_grade_side_filter layout, plus static ways to obtain it. inflate creates a new
 * view tree, and bind wraps one that already exists. Each path goes through ViewDataBinding, which
 * creates the concrete binding and fills the field once via the protected constructor.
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

/**
 * Holds typed references to the views of R.layout.list_item_study_grade_side_filter.
 */
public abstract class ListItemStudyGradeSideFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilterName;

  /**
   * tvFilterName is final, so it refers to one view for the life of the binding. _localFieldCount
   * sizes the base class's observed-field table.
   */
  protected ListItemStudyGradeSideFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterName = tvFilterName;
  }

  /**
   * With attachToRoot false, the parent only gives layout parameters and the caller attaches the
   * view itself.
   */
  @NonNull
  public static ListItemStudyGradeSideFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the layout by resource id. component may be null and is passed to the binding created.
   */
  @Deprecated
  @NonNull
  public static ListItemStudyGradeSideFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyGradeSideFilterBinding>inflateInternal(inflater, R.layout.list_item_study_grade_side_filter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root stays detached and gets no container layout parameters.
   */
  @NonNull
  public static ListItemStudyGradeSideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyGradeSideFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyGradeSideFilterBinding>inflateInternal(inflater, R.layout.list_item_study_grade_side_filter, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ListItemStudyGradeSideFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyGradeSideFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of list_item_study_grade_side_filter; the base result is cast to
    // this type.
    return (ListItemStudyGradeSideFilterBinding)bind(component, view, R.layout.list_item_study_grade_side_filter);
  }
}
