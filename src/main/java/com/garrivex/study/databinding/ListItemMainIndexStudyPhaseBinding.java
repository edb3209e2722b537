/*
 * Gives typed access to two views of the list_item_main_index_study_phase layout, a
 * NetworkImageView and a TextView. A caller obtains an instance either by inflating that layout
 * through one of four inflate overloads or by wrapping an existing view with bind. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that do
 * the work.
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

import dev.droidx.app.ui.widget.NetworkImageView;

/**
 * Holds typed references to the views of R.layout.list_item_main_index_study_phase.
 */
public abstract class ListItemMainIndexStudyPhaseBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the views already cast, in slot order: cover first, then name.
   */
  protected ListItemMainIndexStudyPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemMainIndexStudyPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for its root;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ListItemMainIndexStudyPhaseBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_phase, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexStudyPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainIndexStudyPhaseBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_phase, null, false, component);
  }

  public static ListItemMainIndexStudyPhaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexStudyPhaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMainIndexStudyPhaseBinding)bind(component, view, R.layout.list_item_main_index_study_phase);
  }
}
