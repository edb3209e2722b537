/*
 * Gives typed access to nine child views of the list_item_qna_index_complex_image_vs_review
 * layout. Its static factories either inflate that layout or wrap a view already inflated from it.
 * The two inflate paths converge on ViewDataBinding.inflateInternal and the bind path on
 * ViewDataBinding.bind, each passing this layout's id. A concrete subclass supplies the views
 * through the protected constructor.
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
import dev.droidx.widget.view.NineGridLayout;

/**
 * Holds typed references to the views of R.layout.list_item_qna_index_complex_image_vs_review.
 */
public abstract class ListItemQnaIndexComplexImageVsReviewBinding extends ViewDataBinding {
  /**
   * Non-null by annotation only; the constructor assigns every field from its argument without a
   * check.
   */
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NineGridLayout layoutImageGrid;

  /**
   * Typed only as View, so a caller has to cast it to use anything beyond View's own methods.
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
   * Parameters follow the field order; a subclass that casts views out of a bindings array must
   * pass each one to the parameter of the matching type.
   */
  protected ListItemQnaIndexComplexImageVsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeSelColorfyImageView checkboxSelect, NetworkCircleImageView ivFigure, NineGridLayout layoutImageGrid, View layoutIncReview, TextView tvSolutionStatus, TextView tvStatus, TextView tvSubject, TextView tvTopic, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.layoutImageGrid = layoutImageGrid;
    this.layoutIncReview = layoutIncReview;
    this.tvSolutionStatus = tvSolutionStatus;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  /**
   * Delegates with the default binding component; the new view becomes a child of root only when
   * attachToRoot is true, otherwise root just provides layout parameters.
   */
  @NonNull
  public static ListItemQnaIndexComplexImageVsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexImageVsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class is built, and the result is narrowed to this type.
    return ViewDataBinding.<ListItemQnaIndexComplexImageVsReviewBinding>inflateInternal(inflater, R.layout.list_item_qna_index_complex_image_vs_review, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the null parent leaves the root view without layout parameters from any
   * container.
   */
  @NonNull
  public static ListItemQnaIndexComplexImageVsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexImageVsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ListItemQnaIndexComplexImageVsReviewBinding>inflateInternal(inflater, R.layout.list_item_qna_index_complex_image_vs_review, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ListItemQnaIndexComplexImageVsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaIndexComplexImageVsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_item_qna_index_complex_image_vs_review.
    return (ListItemQnaIndexComplexImageVsReviewBinding)bind(component, view, R.layout.list_item_qna_index_complex_image_vs_review);
  }
}
