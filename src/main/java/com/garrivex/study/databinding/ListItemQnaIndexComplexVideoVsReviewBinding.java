/*
 * Holds typed references to the views of a list row that combines a video area with a review
 * section, plus static factories that create or attach such a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with list_item_qna_index_complex_video_vs_review; the
 * overloads without a component first fill in DataBindingUtil.getDefaultComponent(). The bind
 * overloads follow the same pattern for a view that is already inflated. The abstract class only
 * stores the twelve views passed to its constructor, so a subclass has to locate them.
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

import dev.droidx.app.ui.widget.MdfPureVideoView;
import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.PercentVideoLayout;

public abstract class ListItemQnaIndexComplexVideoVsReviewBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NetworkImageView ivVideoBgHolder;

  @NonNull
  public final PercentVideoLayout layoutGroupVideo;

  /**
   * Typed only as View, so code that needs a specific widget class here must cast it.
   */
  @NonNull
  public final View layoutIncReview;

  @NonNull
  public final TextView tvSolutionStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Also typed as plain View, like layoutIncReview.
   */
  @NonNull
  public final View videoViewControl;

  @NonNull
  public final MdfPureVideoView videoViewHolder;

  protected ListItemQnaIndexComplexVideoVsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeSelColorfyImageView checkboxSelect, NetworkCircleImageView ivFigure,
      NetworkImageView ivVideoBgHolder, PercentVideoLayout layoutGroupVideo, View layoutIncReview,
      TextView tvSolutionStatus, TextView tvStatus, TextView tvSubject, TextView tvTopic,
      TextView tvUserName, View videoViewControl, MdfPureVideoView videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.ivVideoBgHolder = ivVideoBgHolder;
    this.layoutGroupVideo = layoutGroupVideo;
    this.layoutIncReview = layoutIncReview;
    this.tvSolutionStatus = tvSolutionStatus;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.videoViewControl = videoViewControl;
    this.videoViewHolder = videoViewHolder;
  }

  @NonNull
  public static ListItemQnaIndexComplexVideoVsReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes through the two-argument form, which inflates with no parent and no attachment. The
    // row's root layout params therefore come from no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQnaIndexComplexVideoVsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies
    // layout params and the caller adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexVideoVsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id is what inflateInternal uses to create the binding for this row, so
    // this class and the id must stay paired.
    return ViewDataBinding.<ListItemQnaIndexComplexVideoVsReviewBinding>inflateInternal(inflater, R.layout.list_item_qna_index_complex_video_vs_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexVideoVsReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaIndexComplexVideoVsReviewBinding>inflateInternal(inflater, R.layout.list_item_qna_index_complex_video_vs_review, null, false, component);
  }

  public static ListItemQnaIndexComplexVideoVsReviewBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaIndexComplexVideoVsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id. The cast assumes the view really came
    // from this layout.
    return (ListItemQnaIndexComplexVideoVsReviewBinding)bind(component, view, R.layout.list_item_qna_index_complex_video_vs_review);
  }
}
