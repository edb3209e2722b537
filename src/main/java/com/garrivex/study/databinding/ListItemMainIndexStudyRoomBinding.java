/*
 * Holds typed references to seven views of the list_item_main_index_study_room layout: a
 * NetworkImageView, a NetworkCircleImageView, an MTagLayout, a FrameLayout and three TextViews.
 * Instances are created by the inflate overloads, which build the layout's view tree, or by bind,
 * which wraps a view tree already built from it. Each path ends in ViewDataBinding, which picks
 * the concrete subclass for the layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.widget.view.MTagLayout;

/**
 * Holds typed references to the views of R.layout.list_item_main_index_study_room.
 */
public abstract class ListItemMainIndexStudyRoomBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final MTagLayout layoutTags;

  @NonNull
  public final FrameLayout layoutTagsContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order matches the subclass's slot order 1 to 7, from ivCover to tvUserName.
   * Reordering one side without the other would put views in the wrong fields or fail the casts.
   */
  protected ListItemMainIndexStudyRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkImageView ivCover, NetworkCircleImageView ivFigure, MTagLayout layoutTags, FrameLayout layoutTagsContainer, TextView tvName, TextView tvStudyCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFigure = ivFigure;
    this.layoutTags = layoutTags;
    this.layoutTagsContainer = layoutTagsContainer;
    this.tvName = tvName;
    this.tvStudyCount = tvStudyCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemMainIndexStudyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ListItemMainIndexStudyRoomBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_room, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainIndexStudyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainIndexStudyRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ListItemMainIndexStudyRoomBinding>inflateInternal(inflater, R.layout.list_item_main_index_study_room, null, false, component);
  }

  public static ListItemMainIndexStudyRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainIndexStudyRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, while the object itself is the concrete subclass
    // chosen for the layout id.
    return (ListItemMainIndexStudyRoomBinding)bind(component, view, R.layout.list_item_main_index_study_room);
  }
}
