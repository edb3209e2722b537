/*
 * Holds typed references to the fourteen views of the list_item_forum_post_review_display_video
 * layout, which adds video views to the user, like and review views of the text item. Static
 * inflate and bind methods create or attach the binding. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to a deprecated overload that
 * names the layout id. The constructor only stores views it is given, so a concrete subclass must
 * locate all fourteen and pass them in matching parameter order.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.PercentVideoLayout;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ListItemForumPostReviewDisplayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ColorfyImageView ivOptLike;

  @NonNull
  public final NetworkImageView ivVideoCover;

  @NonNull
  public final RelativeLayout layoutGroupUserInfo;

  @NonNull
  public final PercentVideoLayout layoutGroupVideo;

  @NonNull
  public final LinearLayout layoutOptLike;

  @NonNull
  public final PercentFrameLayout layoutVideoContainer;

  @NonNull
  public final RelativeLayout layoutVideoHolder;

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
   * Every parameter after _localFieldCount is a view, assigned one to one to the field of the same
   * name. Since the types differ, passing them in the wrong order fails at the casts in the
   * subclass rather than here.
   */
  protected ListItemForumPostReviewDisplayVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPlay, NetworkCircleImageView ivFigure,
      ColorfyImageView ivOptLike, NetworkImageView ivVideoCover,
      RelativeLayout layoutGroupUserInfo, PercentVideoLayout layoutGroupVideo,
      LinearLayout layoutOptLike, PercentFrameLayout layoutVideoContainer,
      RelativeLayout layoutVideoHolder, ShapefyTextView tvOptLikeCount, TextView tvPostTime,
      TextView tvReview, ShapefyTextView tvSubreview, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlay = imageViewPlay;
    this.ivFigure = ivFigure;
    this.ivOptLike = ivOptLike;
    this.ivVideoCover = ivVideoCover;
    this.layoutGroupUserInfo = layoutGroupUserInfo;
    this.layoutGroupVideo = layoutGroupVideo;
    this.layoutOptLike = layoutOptLike;
    this.layoutVideoContainer = layoutVideoContainer;
    this.layoutVideoHolder = layoutVideoHolder;
    this.tvOptLikeCount = tvOptLikeCount;
    this.tvPostTime = tvPostTime;
    this.tvReview = tvReview;
    this.tvSubreview = tvSubreview;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates without a parent: the root's layout parameters are dropped and nothing is attached.
   */
  @NonNull
  public static ListItemForumPostReviewDisplayVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal receives this layout's id, so the result is bound to the video item views; a
   * null bindingComponent is accepted.
   */
  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewDisplayVideoBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_video, null, false, bindingComponent);
  }

  /**
   * Supplying the parent gives the inflater the parent's layout type for the root's parameters.
   * attachToParent false leaves the actual add to the caller.
   */
  @NonNull
  public static ListItemForumPostReviewDisplayVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the parentless overload, but with the caller's parent and attach choice.
   */
  @Deprecated
  @NonNull
  public static ListItemForumPostReviewDisplayVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostReviewDisplayVideoBinding>inflateInternal(inflater, R.layout.list_item_forum_post_review_display_video, parent, attachToParent, bindingComponent);
  }

  /**
   * Builds the binding over a view already inflated from the video layout, using the default
   * component.
   */
  public static ListItemForumPostReviewDisplayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from list_item_forum_post_review_display_video.
   */
  @Deprecated
  public static ListItemForumPostReviewDisplayVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemForumPostReviewDisplayVideoBinding)bind(bindingComponent, view, R.layout.list_item_forum_post_review_display_video);
  }
}
