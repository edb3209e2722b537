/*
 * Gives typed access to the FrameLayout of the list_item_profits_header_profits_empty layout,
 * either by inflating the layout or by binding an existing view. The overloads without a component
 * argument take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * accept one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id and cast the result to this type.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.list_item_profits_header_profits_empty.
 */
public abstract class ListItemProfitsHeaderProfitsEmptyBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor to the FrameLayout the subclass found in the layout.
   */
  @NonNull
  public final FrameLayout layoutHeaderContent;

  /**
   * The FrameLayout is the one view the subclass looks up; the local field count passes straight
   * to ViewDataBinding.
   */
  protected ListItemProfitsHeaderProfitsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutHeaderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderContent = layoutHeaderContent;
  }

  @NonNull
  public static ListItemProfitsHeaderProfitsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProfitsHeaderProfitsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; a non-null root also provides its layout
    // params.
    return ViewDataBinding.<ListItemProfitsHeaderProfitsEmptyBinding>inflateInternal(inflater, R.layout.list_item_profits_header_profits_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfitsHeaderProfitsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemProfitsHeaderProfitsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ListItemProfitsHeaderProfitsEmptyBinding>inflateInternal(inflater, R.layout.list_item_profits_header_profits_empty, null, false, component);
  }

  public static ListItemProfitsHeaderProfitsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfitsHeaderProfitsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view of this layout that is already inflated, then casts it to
    // this type.
    return (ListItemProfitsHeaderProfitsEmptyBinding)bind(component, view, R.layout.list_item_profits_header_profits_empty);
  }
}
