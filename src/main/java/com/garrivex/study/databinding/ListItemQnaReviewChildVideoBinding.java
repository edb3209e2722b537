/*
 * Gives typed access to the two child views of the list_item_qna_review_child_video layout, an
 * image view and the PercentAdjustLayout around it. Its field types match those of
 * ListItemQnaReviewChildImageBinding, but the binding is tied to its own layout id. Its static
 * factories inflate that layout or wrap an existing view through ViewDataBinding helpers.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.widget.view.PercentAdjustLayout;

/**
 * Holds typed references to the views of R.layout.list_item_qna_review_child_video.
 */
public abstract class ListItemQnaReviewChildVideoBinding extends ViewDataBinding {
  /**
   * Non-null by annotation only; the constructor does not check the argument.
   */
  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final PercentAdjustLayout layoutPercentImage;

  /**
   * ListItemQnaReviewChildVideoBindingImpl passes 0 local fields and the views cast from slots 1
   * and 2.
   */
  protected ListItemQnaReviewChildVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCornerImageView ivTarget, PercentAdjustLayout layoutPercentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTarget = ivTarget;
    this.layoutPercentImage = layoutPercentImage;
  }

  /**
   * Uses the default component; whether the view is added to root depends on attachToRoot.
   */
  @NonNull
  public static ListItemQnaReviewChildVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaReviewChildVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is created.
    return ViewDataBinding.<ListItemQnaReviewChildVideoBinding>inflateInternal(inflater, R.layout.list_item_qna_review_child_video, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no container layout parameters.
   */
  @NonNull
  public static ListItemQnaReviewChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaReviewChildVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaReviewChildVideoBinding>inflateInternal(inflater, R.layout.list_item_qna_review_child_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemQnaReviewChildVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaReviewChildVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_qna_review_child_video.
    return (ListItemQnaReviewChildVideoBinding)bind(component, view, R.layout.list_item_qna_review_child_video);
  }
}
