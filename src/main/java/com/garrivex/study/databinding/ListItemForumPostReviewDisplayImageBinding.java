/*
 * Exposes typed handles to eight views of the list_item_forum_post_review_display_image row, along
 * with the static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass resolves the views and passes them once to the
 * protected constructor. The constructor stores them in final fields that never change afterwards.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.NineGridLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.list_item_forum_post_review_display_image.
 */
public abstract class ListItemForumPostReviewDisplayImageBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final RelativeLayout layoutGroupUserInfo;

  /**
   * Typed as the library's NineGridLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NineGridLayout layoutImageGrid;

  @NonNull
  public final LinearLayout layoutOptLike;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvReview;

  /**
   * A ShapefyTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final ShapefyTextView tvSubreview;

  @NonNull
  public final TextView tvUserName;

  /**
   * Three parameters are plain TextView (tvPostTime, tvReview, tvUserName), so a swap among them
   * would compile unnoticed; the subclass must keep this order.
   */
  protected ListItemForumPostReviewDisplayImageBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, RelativeLayout layoutGroupUserInfo, NineGridLayout layoutImageGrid, LinearLayout layoutOptLike, TextView tvPostTime, TextView tvReview, ShapefyTextView tvSubreview, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutGroupUserInfo = layoutGroupUserInfo;
    this.layoutImageGrid = layoutImageGrid;
    this.layoutOptLike = layoutOptLike;
    this.tvPostTime = tvPostTime;
    this.tvReview = tvReview;
    this.tvSubreview = tvSubreview;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemForumPostReviewDisplayImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the row its parent layout params, and with attachToRoot true the row is also
    // added to root.
    return ViewDataBinding.<ListItemForumPostReviewDisplayImageBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumPostReviewDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller attaches the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return ViewDataBinding.<ListItemForumPostReviewDisplayImageBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_image, null, false, component);
  }

  public static ListItemForumPostReviewDisplayImageBinding bind(@NonNull View view) {
    // Wraps an already-inflated tree of this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumPostReviewDisplayImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the matching concrete binding, which this cast relies
    // on.
    return (ListItemForumPostReviewDisplayImageBinding)bind(component, view, R.layout.list_item_forum_post_review_display_image);
  }
}
