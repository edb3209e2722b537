/*
 * Exposes the single TextView tvName of the list_item_main_index_study_phase_2 layout through a
 * typed binding. Instances come from the inflate overloads, which build a new view tree from that
 * layout, or from bind, which wraps a view already built from it. The overloads that lack a
 * component delegate with DataBindingUtil.getDefaultComponent().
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
 * Holds typed references to the views of R.layout.list_item_main_index_study_phase_2.
 */
public abstract class ListItemMainIndexStudyPhase2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the concrete subclass passes 0
   * because it observes no fields.
   */
  protected ListItemMainIndexStudyPhase2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemMainIndexStudyPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which is where inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainIndexStudyPhase2Binding>inflateInternal(inflater, R.layout.list_item_main_index_study_phase_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexStudyPhase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyPhase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree detached: with no parent, no parent layout parameters are applied.
    return ViewDataBinding.<ListItemMainIndexStudyPhase2Binding>inflateInternal(inflater, R.layout.list_item_main_index_study_phase_2, null, false, component);
  }

  public static ListItemMainIndexStudyPhase2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexStudyPhase2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for the view.
    return (ListItemMainIndexStudyPhase2Binding)bind(component, view, R.layout.list_item_main_index_study_phase_2);
  }
}
