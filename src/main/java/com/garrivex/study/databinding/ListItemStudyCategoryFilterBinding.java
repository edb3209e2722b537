/*
 * Gives typed access to the one view with an id in the list_item_study_category_filter layout, a
 * TextView, plus static ways to obtain it. inflate builds a new view tree from the layout, and
 * bind wraps a tree that already exists. Each path goes through ViewDataBinding, which creates the
 * concrete binding and sets tvTag once through the protected constructor.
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
 * Holds typed references to the views of R.layout.list_item_study_category_filter.
 */
public abstract class ListItemStudyCategoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * tvTag is final, so it names the same view for the life of the binding. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ListItemStudyCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ListItemStudyCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the layout by resource id. component may be null and goes to the new binding.
   */
  @Deprecated
  @NonNull
  public static ListItemStudyCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyCategoryFilterBinding>inflateInternal(inflater, R.layout.list_item_study_category_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ListItemStudyCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyCategoryFilterBinding>inflateInternal(inflater, R.layout.list_item_study_category_filter, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ListItemStudyCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_study_category_filter; the base result is
    // cast to this type.
    return (ListItemStudyCategoryFilterBinding)bind(component, view, R.layout.list_item_study_category_filter);
  }
}
