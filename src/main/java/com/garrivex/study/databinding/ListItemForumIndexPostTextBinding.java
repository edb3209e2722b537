/*
 * Gives typed access to the views of the list_item_forum_index_post_text layout: the image item's
 * fields without the nine-grid, that is avatar, user name, selection checkbox, subject, topic and
 * status. The static inflate methods create the layout through ViewDataBinding with the default or
 * a given component, and bind wraps an existing view of that layout. The concrete subclass passes
 * the six views into the public final fields.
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

public abstract class ListItemForumIndexPostTextBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Six views in alphabetical field order; the four TextViews share a type, so argument position
   * alone decides which text lands where.
   */
  protected ListItemForumIndexPostTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeSelColorfyImageView checkboxSelect,
      NetworkCircleImageView ivFigure, TextView tvStatus, TextView tvSubject, TextView tvTopic,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemForumIndexPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumIndexPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ListItemForumIndexPostTextBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumIndexPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemForumIndexPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until the view is added to a
    // container.
    return ViewDataBinding.<ListItemForumIndexPostTextBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_text, null, false, component);
  }

  public static ListItemForumIndexPostTextBinding bind(@NonNull View view) {
    // Reuses views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumIndexPostTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from list_item_forum_index_post_text; the result is cast to this
    // type.
    return (ListItemForumIndexPostTextBinding)bind(component, view, R.layout.list_item_forum_index_post_text);
  }
}
