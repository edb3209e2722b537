/*
 * Gives typed access to the views of the list_item_forum_index_post_image layout: an avatar, user
 * name, selection checkbox, subject, nine-grid image area, topic and status text. The static
 * inflate methods build that layout through ViewDataBinding, and bind wraps a view that was
 * already inflated from it. The subclass constructor supplies each view once to the public final
 * fields.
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
import com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.NineGridLayout;

public abstract class ListItemForumIndexPostImageBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NineGridLayout layoutImageGrid;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the seven views in alphabetical field order; the four TextView arguments share a type,
   * so a swapped position would still compile but put text in the wrong view.
   */
  protected ListItemForumIndexPostImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeSelColorfyImageView checkboxSelect,
      NetworkCircleImageView ivFigure, NineGridLayout layoutImageGrid, TextView tvStatus,
      TextView tvSubject, TextView tvTopic, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.layoutImageGrid = layoutImageGrid;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemForumIndexPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumIndexPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh view tree and creates a new binding for it.
    return ViewDataBinding.<ListItemForumIndexPostImageBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumIndexPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumIndexPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<ListItemForumIndexPostImageBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_image, null, false, component);
  }

  public static ListItemForumIndexPostImageBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumIndexPostImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from list_item_forum_index_post_image; the result is cast to this type.
    return (ListItemForumIndexPostImageBinding)bind(component, view, R.layout.list_item_forum_index_post_image);
  }
}
