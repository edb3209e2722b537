/*
 * Holds typed references to the nine views of the list_item_forum_post_review_display_text layout
 * and offers static ways to create or attach them. The inflate overloads without a component
 * argument fetch the default component from DataBindingUtil and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal, and bind does the same
 * lookup for an already inflated view. The constructor only stores the views it is given, so a
 * concrete subclass must find each view and pass it in.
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
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ListItemForumPostReviewDisplayTextBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ColorfyImageView ivOptLike;

  @NonNull
  public final RelativeLayout layoutGroupUserInfo;

  @NonNull
  public final LinearLayout layoutOptLike;

  @NonNull
  public final ShapefyTextView tvOptLikeCount;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final ShapefyTextView tvSubreview;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views arrive already resolved and are kept as final fields. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; a subclass passing 0 tracks none.
   */
  protected ListItemForumPostReviewDisplayTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkCircleImageView ivFigure, ColorfyImageView ivOptLike,
      RelativeLayout layoutGroupUserInfo, LinearLayout layoutOptLike,
      ShapefyTextView tvOptLikeCount, TextView tvPostTime, TextView tvReview,
      ShapefyTextView tvSubreview, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivOptLike = ivOptLike;
    this.layoutGroupUserInfo = layoutGroupUserInfo;
    this.layoutOptLike = layoutOptLike;
    this.tvOptLikeCount = tvOptLikeCount;
    this.tvPostTime = tvPostTime;
    this.tvReview = tvReview;
    this.tvSubreview = tvSubreview;
    this.tvUserName = tvUserName;
  }

  /**
   * The parent is null and attachToParent is false, so the root's layout parameters are not
   * applied and the item is attached nowhere.
   */
  @NonNull
  public static ListItemForumPostReviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so inflateInternal inflates this exact layout and returns the matching
   * binding; bindingComponent may be null.
   */
  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewDisplayTextBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_text, null, false, bindingComponent);
  }

  /**
   * Passing the parent lets the inflater apply the root's layout parameters. With attachToParent
   * false, adding the view to the parent is left to the caller.
   */
  @NonNull
  public static ListItemForumPostReviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewDisplayTextBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_text, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ListItemForumPostReviewDisplayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_forum_post_review_display_text; a view
   * from another layout does not yield this type.
   */
  @Deprecated
  public static ListItemForumPostReviewDisplayTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemForumPostReviewDisplayTextBinding)bind(bindingComponent, view, R.layout.list_item_forum_post_review_display_text);
  }
}
