/*
 * Holds the typed view references of the list_item_qna_index_complex_text_vs_review layout,
 * including the included review section, plus the static factories that produce them. The inflate
 * overloads without a component resolve DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call inflateInternal with this layout's resource id.
 * bind(View) takes the same route through ViewDataBinding.bind. The protected constructor, called
 * by a subclass once it has located the views, sets each final reference exactly once.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemQnaIndexComplexTextVsReviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    /**
     * Declared as plain View, so callers can use only View methods on the review section unless
     * they cast it.
     */
    @NonNull
    public final View layoutIncReview;
    @NonNull
    public final android.widget.TextView tvSolutionStatus;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTopic;
    @NonNull
    public final android.widget.TextView tvUserName;
  /**
   * The parameter order fixes which field gets which view, so a subclass must supply the views in
   * this exact order; _localFieldCount is passed to the parent unchanged.
   */
  protected ListItemQnaIndexComplexTextVsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect, dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure, View layoutIncReview, android.widget.TextView tvSolutionStatus, android.widget.TextView tvStatus, android.widget.TextView tvSubject, android.widget.TextView tvTopic, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.layoutIncReview = layoutIncReview;
    this.tvSolutionStatus = tvSolutionStatus;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }
  @NonNull
  public static ListItemQnaIndexComplexTextVsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexTextVsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters, and it may be null.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexTextVsReviewBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_text_vs_review, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemQnaIndexComplexTextVsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexTextVsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached tree without parent-derived layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexTextVsReviewBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_text_vs_review, null, false, bindingComponent);
  }
  public static ListItemQnaIndexComplexTextVsReviewBinding bind(@NonNull View view) {
    // Looks up the default component so callers need not pass one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemQnaIndexComplexTextVsReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from list_item_qna_index_complex_text_vs_review;
    // the resource id tells ViewDataBinding.bind which layout to map.
    return (ListItemQnaIndexComplexTextVsReviewBinding)bind(bindingComponent, view, com.garrivex.study.R.layout.list_item_qna_index_complex_text_vs_review);
  }
}
