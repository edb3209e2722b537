/*
 * Holds typed references to three views of the list_item_forum_post_review_picked_media layout: a
 * target image, a play icon and a close container. Static inflate and bind methods create the
 * binding or attach it to an existing view. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that passes this
 * layout's id. The constructor only stores views a concrete subclass has already located.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkImageView;

public abstract class ListItemForumPostReviewPickedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NetworkImageView ivTarget;

  @NonNull
  public final FrameLayout layoutClose;

  /**
   * Stores the three views as final fields. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields to track.
   */
  protected ListItemForumPostReviewPickedMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, NetworkImageView ivTarget,
      FrameLayout layoutClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivTarget = ivTarget;
    this.layoutClose = layoutClose;
  }

  /**
   * A null parent means the root's layout parameters are not applied and the view is attached
   * nowhere.
   */
  @NonNull
  public static ListItemForumPostReviewPickedMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostReviewPickedMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewPickedMediaBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_picked_media, null, false, bindingComponent);
  }

  /**
   * Passing the parent lets layout parameters resolve against it. attachToParent false returns the
   * item unattached for the caller to add.
   */
  @NonNull
  public static ListItemForumPostReviewPickedMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostReviewPickedMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewPickedMediaBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_picked_media, parent, attachToParent, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, bind wraps it with the default component.
   */
  public static ListItemForumPostReviewPickedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_forum_post_review_picked_media.
   */
  @Deprecated
  public static ListItemForumPostReviewPickedMediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemForumPostReviewPickedMediaBinding)bind(bindingComponent, view, R.layout.list_item_forum_post_review_picked_media);
  }
}
