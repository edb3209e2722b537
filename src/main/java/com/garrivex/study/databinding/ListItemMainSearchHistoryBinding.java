/*
 * Gives typed access to the one TextView of the list_item_main_search_history layout and offers
 * two ways to get it: inflate builds a new view tree through ViewDataBinding.inflateInternal, and
 * bind wraps a view that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
 * Holds typed references to the views of R.layout.list_item_main_search_history.
 */
public abstract class ListItemMainSearchHistoryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass found in the layout.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding unchanged; the subclass supplies the TextView it
   * looked up.
   */
  protected ListItemMainSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new root is added to the given parent; a non-null parent also
   * supplies layout params for it.
   */
  @Deprecated
  @NonNull
  public static ListItemMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainSearchHistoryBinding>inflateInternal(inflater, R.layout.list_item_main_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the root comes back detached and without
   * parent layout params.
   */
  @Deprecated
  @NonNull
  public static ListItemMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainSearchHistoryBinding>inflateInternal(inflater, R.layout.list_item_main_search_history, null, false, component);
  }

  public static ListItemMainSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for an already inflated view of this layout instead of inflating, then
   * casts the result to this type.
   */
  @Deprecated
  public static ListItemMainSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMainSearchHistoryBinding)bind(component, view, R.layout.list_item_main_search_history);
  }
}
