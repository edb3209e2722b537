/*
 * Gives typed access to the ShapefyTextView of the list_item_main_search_hot_keywords_flex layout,
 * either by inflating a new tree or by binding a view that already exists. The overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id and cast the result to this type.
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

import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.list_item_main_search_hot_keywords_flex.
 */
public abstract class ListItemMainSearchHotKeywordsFlexBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the subclass located in the layout.
   */
  @NonNull
  public final ShapefyTextView tvTitle;

  /**
   * The subclass passes the located ShapefyTextView; the local field count is handed to
   * ViewDataBinding as is.
   */
  protected ListItemMainSearchHotKeywordsFlexBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapefyTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemMainSearchHotKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainSearchHotKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; a non-null root also provides its
    // layout params.
    return ViewDataBinding.<ListItemMainSearchHotKeywordsFlexBinding>inflateInternal(inflater, R.layout.list_item_main_search_hot_keywords_flex, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainSearchHotKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainSearchHotKeywordsFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root without parent layout params.
    return ViewDataBinding.<ListItemMainSearchHotKeywordsFlexBinding>inflateInternal(inflater, R.layout.list_item_main_search_hot_keywords_flex, null, false, component);
  }

  public static ListItemMainSearchHotKeywordsFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainSearchHotKeywordsFlexBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view of this layout rather than inflating a new one.
    return (ListItemMainSearchHotKeywordsFlexBinding)bind(component, view, R.layout.list_item_main_search_hot_keywords_flex);
  }
}
