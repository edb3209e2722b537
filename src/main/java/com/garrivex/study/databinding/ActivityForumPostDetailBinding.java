/*
 * Gives typed, final access to the views of the activity_forum_post_detail layout, and exposes
 * static helpers that inflate that layout or wrap an already inflated root. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with this layout's id. The bind overloads resolve to
 * ViewDataBinding.bind. The binding DataBindingUtil returns is a subclass that finds each view and
 * passes it to the protected constructor. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate, so each entry point ends in a single call
 * per kind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfPureVideoView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.PercentVideoLayout;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ActivityForumPostDetailBinding extends ViewDataBinding {
  /**
   * ivNavBack and ivNavBack2 are separate views, so any change applied to one must be applied to
   * the other where both are meant to match.
   */
  @NonNull
  public final ColorfyImageView ivNavBack;

  @NonNull
  public final ColorfyImageView ivNavBack2;

  @NonNull
  public final ColorfyImageView ivOptFavorite;

  @NonNull
  public final ColorfyImageView ivOptLike;

  @NonNull
  public final NetworkImageView ivVideoBgHolder;

  @NonNull
  public final PercentVideoLayout layoutGroupVideo;

  @NonNull
  public final ShapefyRelativeLayout layoutOptAddReview;

  @NonNull
  public final LinearLayout layoutOptFavorite;

  @NonNull
  public final LinearLayout layoutOptLike;

  @NonNull
  public final LinearLayout layoutOptReport;

  @NonNull
  public final LinearLayout layoutOptShare;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  /**
   * SwipeRefreshLayout only shows the gesture and spinner. The caller must register a refresh
   * listener and call setRefreshing(false) when loading ends, or the spinner keeps showing.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * PercentFrameLayout sizes its children from percentage attributes in the layout rather than
   * fixed dimensions.
   */
  @NonNull
  public final PercentFrameLayout layoutVideoHeader;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddReviewHint;

  @NonNull
  public final ShapefyTextView tvOptFavorite;

  @NonNull
  public final ShapefyTextView tvOptLikeCount;

  /**
   * Typed only as View, so any behaviour beyond the base View API needs a cast by the caller.
   */
  @NonNull
  public final View videoViewControl;

  @NonNull
  public final MdfPureVideoView videoViewHolder;

  /**
   * Takes the views in alphabetical field order from the subclass. _localFieldCount is forwarded
   * so ViewDataBinding knows how many observable fields to track. Each reference is stored once
   * and never reassigned.
   */
  protected ActivityForumPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorfyImageView ivNavBack, ColorfyImageView ivNavBack2,
      ColorfyImageView ivOptFavorite, ColorfyImageView ivOptLike, NetworkImageView ivVideoBgHolder,
      PercentVideoLayout layoutGroupVideo, ShapefyRelativeLayout layoutOptAddReview,
      LinearLayout layoutOptFavorite, LinearLayout layoutOptLike, LinearLayout layoutOptReport,
      LinearLayout layoutOptShare, CoordinatorLayout layoutRootCoordinator,
      SwipeRefreshLayout layoutSwipeRefresh, RelativeLayout layoutToolbar,
      PercentFrameLayout layoutVideoHeader, NpRecyclerView recyclerView, TextView toolbarTitle,
      TextView tvAddReviewHint, ShapefyTextView tvOptFavorite, ShapefyTextView tvOptLikeCount,
      View videoViewControl, MdfPureVideoView videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavBack = ivNavBack;
    this.ivNavBack2 = ivNavBack2;
    this.ivOptFavorite = ivOptFavorite;
    this.ivOptLike = ivOptLike;
    this.ivVideoBgHolder = ivVideoBgHolder;
    this.layoutGroupVideo = layoutGroupVideo;
    this.layoutOptAddReview = layoutOptAddReview;
    this.layoutOptFavorite = layoutOptFavorite;
    this.layoutOptLike = layoutOptLike;
    this.layoutOptReport = layoutOptReport;
    this.layoutOptShare = layoutOptShare;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToolbar = layoutToolbar;
    this.layoutVideoHeader = layoutVideoHeader;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
    this.tvAddReviewHint = tvAddReviewHint;
    this.tvOptFavorite = tvOptFavorite;
    this.tvOptLikeCount = tvOptLikeCount;
    this.videoViewControl = videoViewControl;
    this.videoViewHolder = videoViewHolder;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the caller must attach
   * the returned root.
   */
  @NonNull
  public static ActivityForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a parent end here; component is passed on as the binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForumPostDetailBinding>inflateInternal(inflater, R.layout.activity_forum_post_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached until the caller adds it.
   */
  @NonNull
  public static ActivityForumPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForumPostDetailBinding>inflateInternal(inflater, R.layout.activity_forum_post_detail, null, false, component);
  }

  /**
   * Wraps an existing view; it must be the root of this layout, not a child inside it.
   */
  public static ActivityForumPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForumPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning a binding made for this layout id.
    return (ActivityForumPostDetailBinding)bind(component, view, R.layout.activity_forum_post_detail);
  }
}
