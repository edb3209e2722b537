/*
 * Gives typed access to the two views with ids in list_item_study_phase_filter: the MTag2Layout
 * field layoutTags and the TextView tvName. It also offers static ways to obtain that access.
 * inflate builds a new tree from the layout, and bind wraps an existing one. Each path goes
 * through ViewDataBinding, which creates the concrete binding and fills both fields once via the
 * protected constructor.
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

import dev.droidx.widget.view.MTag2Layout;

/**
 * Holds typed references to the views of R.layout.list_item_study_phase_filter.
 */
public abstract class ListItemStudyPhaseFilterBinding extends ViewDataBinding {
  @NonNull
  public final MTag2Layout layoutTags;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order layoutTags then tvName matches slots 1 and 2 of the subclass's mapped
   * array. _localFieldCount sizes the base class's observed-field table.
   */
  protected ListItemStudyPhaseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, MTag2Layout layoutTags, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTags = layoutTags;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ListItemStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the layout by resource id. component may be null and is passed to the new binding.
   */
  @Deprecated
  @NonNull
  public static ListItemStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyPhaseFilterBinding>inflateInternal(inflater, R.layout.list_item_study_phase_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static ListItemStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyPhaseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyPhaseFilterBinding>inflateInternal(inflater, R.layout.list_item_study_phase_filter, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ListItemStudyPhaseFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyPhaseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of list_item_study_phase_filter and casts the base result to this type.
    return (ListItemStudyPhaseFilterBinding)bind(component, view, R.layout.list_item_study_phase_filter);
  }
}
