/*
 * Gives typed, non-null access to the nine views with ids in the list_item_qna_review_main layout,
 * plus static ways to obtain it. The inflate overloads build a new view tree from the layout, and
 * bind wraps a tree that already exists. Each path ends in ViewDataBinding, which creates the
 * concrete binding and fills the fields once through the protected constructor. The fields are
 * final, so each one names the same view for the life of the binding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.list.TdDelegateRecyclerView;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.list_item_qna_review_main.
 */
public abstract class ListItemQnaReviewMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBestStamp;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final FrameLayout layoutAcceptAnswer;

  @NonNull
  public final RelativeLayout layoutGroupUserInfo;

  @NonNull
  public final LinearLayout layoutOptLike;

  /**
   * The list nested inside each item; its adapter and items are set by the caller, since this
   * binding holds no data of its own.
   */
  @NonNull
  public final TdDelegateRecyclerView recyclerReview;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final ShapefyTextView tvSubreview;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view as passed. The subclass casts these views from its mapped array, so each
   * parameter's position must match that view's slot in the array. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ListItemQnaReviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBestStamp, NetworkCircleImageView ivFigure, FrameLayout layoutAcceptAnswer, RelativeLayout layoutGroupUserInfo, LinearLayout layoutOptLike, TdDelegateRecyclerView recyclerReview, TextView tvPostTime, ShapefyTextView tvSubreview, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBestStamp = ivBestStamp;
    this.ivFigure = ivFigure;
    this.layoutAcceptAnswer = layoutAcceptAnswer;
    this.layoutGroupUserInfo = layoutGroupUserInfo;
    this.layoutOptLike = layoutOptLike;
    this.recyclerReview = recyclerReview;
    this.tvPostTime = tvPostTime;
    this.tvSubreview = tvSubreview;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the view itself, as a list adapter does when it creates item
   * views.
   */
  @NonNull
  public static ListItemQnaReviewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id and returns the binding the base class creates for it.
   * component may be null and is passed on to that binding.
   */
  @Deprecated
  @NonNull
  public static ListItemQnaReviewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaReviewMainBinding>inflateInternal(inflater, R.layout.list_item_qna_review_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemQnaReviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaReviewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaReviewMainBinding>inflateInternal(inflater, R.layout.list_item_qna_review_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ListItemQnaReviewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type. The view is expected to be the root of
   * list_item_qna_review_main.
   */
  @Deprecated
  public static ListItemQnaReviewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemQnaReviewMainBinding)bind(component, view, R.layout.list_item_qna_review_main);
  }
}
