/*
 * Gives the random grade select list item one typed TextView field and the static factories that
 * create or attach its binding. Each non-deprecated overload fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes an explicit component. Inflation
 * goes through inflateInternal with this layout's resource id, and bind builds or reuses the
 * binding for an already inflated view.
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
 * Holds typed references to the views of R.layout.list_item_study_random_grade_select.
 */
public abstract class ListItemStudyRandomGradeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGradeName;

  /**
   * Subclass constructors pass the view already looked up by id; the field is final, so it is set
   * only here.
   */
  protected ListItemStudyRandomGradeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGradeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGradeName = tvGradeName;
  }

  @NonNull
  public static ListItemStudyRandomGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRandomGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyRandomGradeSelectBinding>inflateInternal(inflater, R.layout.list_item_study_random_grade_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudyRandomGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRandomGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflater cannot apply the root's XML layout parameters, and the view is
    // left unattached.
    return ViewDataBinding.<ListItemStudyRandomGradeSelectBinding>inflateInternal(inflater, R.layout.list_item_study_random_grade_select, null, false, component);
  }

  public static ListItemStudyRandomGradeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyRandomGradeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStudyRandomGradeSelectBinding)bind(component, view, R.layout.list_item_study_random_grade_select);
  }
}
