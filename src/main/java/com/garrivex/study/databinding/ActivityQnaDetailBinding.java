/*
 * Gives typed access to the views of the activity_qna_detail layout: a toolbar, a swipe-to-refresh
 * list, and a row of option controls for add review, like, favorite, share and report. The
 * abstract class only declares the view fields and the factories. A subclass finds the views and
 * passes them to the protected constructor, and after that the fields never change. The inflate
 * overloads without a component forward to the ones that take DataBindingUtil's default component,
 * and those hand the layout id to ViewDataBinding.inflateInternal. bind attaches to a view tree
 * that was already inflated from the same layout.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.view.ColorfyImageView;
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

public abstract class ActivityQnaDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and public and is assigned once in the constructor, so callers read
   * views through these fields instead of searching the tree.
   */
  @NonNull
  public final ColorfyImageView ivOptFavorite;

  @NonNull
  public final ColorfyImageView ivOptLike;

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

  /**
   * This is the layout's root. ActivityQnaDetailBindingImpl fills it from slot 0 of its lookup
   * array, which holds the root view itself rather than a view found by id.
   */
  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddReviewHint;

  @NonNull
  public final ShapefyTextView tvOptFavorite;

  @NonNull
  public final ShapefyTextView tvOptLikeCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
   * subclass passes the views by position, so this parameter order and that call must change
   * together; otherwise views land in the wrong fields or fail their casts.
   */
  protected ActivityQnaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorfyImageView ivOptFavorite, ColorfyImageView ivOptLike,
      ShapefyRelativeLayout layoutOptAddReview, LinearLayout layoutOptFavorite,
      LinearLayout layoutOptLike, LinearLayout layoutOptReport, LinearLayout layoutOptShare,
      CoordinatorLayout layoutRootCoordinator, SwipeRefreshLayout layoutSwipeRefresh,
      NpRecyclerView recyclerView, MdfToolbar toolbar, TextView toolbarTitle,
      TextView tvAddReviewHint, ShapefyTextView tvOptFavorite, ShapefyTextView tvOptLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptFavorite = ivOptFavorite;
    this.ivOptLike = ivOptLike;
    this.layoutOptAddReview = layoutOptAddReview;
    this.layoutOptFavorite = layoutOptFavorite;
    this.layoutOptLike = layoutOptLike;
    this.layoutOptReport = layoutOptReport;
    this.layoutOptShare = layoutOptShare;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddReviewHint = tvAddReviewHint;
    this.tvOptFavorite = tvOptFavorite;
    this.tvOptLikeCount = tvOptLikeCount;
  }

  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that both public inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflation as with LayoutInflater.inflate; with attachToRoot
    // false the new tree is not added to root.
    return ViewDataBinding.<ActivityQnaDetailBinding>inflateInternal(inflater, R.layout.activity_qna_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the binding's root
    // view itself.
    return ViewDataBinding.<ActivityQnaDetailBinding>inflateInternal(inflater, R.layout.activity_qna_detail, null, false, component);
  }

  public static ActivityQnaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_qna_detail, because that layout id is given to
    // ViewDataBinding.bind and the result is cast to this type.
    return (ActivityQnaDetailBinding)bind(component, view, R.layout.activity_qna_detail);
  }
}
