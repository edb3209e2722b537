/*
 * Provides a binding for the list_item_main_index_test_2 layout that exposes no named views, only
 * the root that ViewDataBinding already holds. Callers create it through the inflate overloads,
 * which build the layout's view tree, or through bind, which wraps an existing one. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_main_index_test_2.
 */
public abstract class ListItemMainIndexTest2Binding extends ViewDataBinding {
  /**
   * No view parameters are needed, since the only view the subclass maps is the root.
   */
  protected ListItemMainIndexTest2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemMainIndexTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree comes back detached.
    return ViewDataBinding.<ListItemMainIndexTest2Binding>inflateInternal(inflater, R.layout.list_item_main_index_test_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexTest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainIndexTest2Binding>inflateInternal(inflater, R.layout.list_item_main_index_test_2, null, false, component);
  }

  public static ListItemMainIndexTest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexTest2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete class before the cast to this type.
    return (ListItemMainIndexTest2Binding)bind(component, view, R.layout.list_item_main_index_test_2);
  }
}
