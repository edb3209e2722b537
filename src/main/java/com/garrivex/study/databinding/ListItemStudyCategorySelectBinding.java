/*
 * Gives typed access to the single TextView with an id in the list_item_study_category_select
 * layout, along with static factories. inflate creates a fresh view tree from the layout, while
 * bind wraps an existing one. Both go through ViewDataBinding, which builds the concrete binding
 * and passes tvTag to the protected constructor exactly once.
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
 * Holds typed references to the views of R.layout.list_item_study_category_select.
 */
public abstract class ListItemStudyCategorySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * tvTag is final and keeps the same view for the life of the binding. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ListItemStudyCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ListItemStudyCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout by resource id. component may be null and is passed to the new binding.
   */
  @Deprecated
  @NonNull
  public static ListItemStudyCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyCategorySelectBinding>inflateInternal(inflater, R.layout.list_item_study_category_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ListItemStudyCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyCategorySelectBinding>inflateInternal(inflater, R.layout.list_item_study_category_select, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ListItemStudyCategorySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyCategorySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of list_item_study_category_select and casts the base result
    // to this type.
    return (ListItemStudyCategorySelectBinding)bind(component, view, R.layout.list_item_study_category_select);
  }
}
