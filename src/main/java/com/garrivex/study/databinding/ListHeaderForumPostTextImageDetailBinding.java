/*
 * Gives typed access to seven views of list_header_forum_post_text_image_detail: a
 * NetworkCircleImageView, a NineGridLayout, a ShapefyTextView and four TextViews, each held in a
 * final public field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent(). The library hands back the concrete binding object, which
 * fills all fields through the protected constructor, so callers reach these views without looking
 * them up by id.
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

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.widget.view.NineGridLayout;
import dev.droidx.widget.view.shapefy.ShapefyTextView;

/**
 * Holds typed references to the views of R.layout.list_header_forum_post_text_image_detail.
 */
public abstract class ListHeaderForumPostTextImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NineGridLayout layoutImageGrid;

  @NonNull
  public final TextView tvNoReviewTips;

  @NonNull
  public final ShapefyTextView tvOptFollow;

  @NonNull
  public final TextView tvPostInfoTip;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvUserName;

  /**
   * The view parameters follow the fields in alphabetical order, and a subclass must pass views in
   * that order. Four of them share the TextView type, so a swapped pair would still compile but
   * would point fields at the wrong views. _localFieldCount sets how many observable fields the
   * base class tracks.
   */
  protected ListHeaderForumPostTextImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, NineGridLayout layoutImageGrid, TextView tvNoReviewTips, ShapefyTextView tvOptFollow, TextView tvPostInfoTip, TextView tvPostSubject, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutImageGrid = layoutImageGrid;
    this.tvNoReviewTips = tvNoReviewTips;
    this.tvOptFollow = tvOptFollow;
    this.tvPostInfoTip = tvPostInfoTip;
    this.tvPostSubject = tvPostSubject;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListHeaderForumPostTextImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHeaderForumPostTextImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to root.
    return ViewDataBinding.<ListHeaderForumPostTextImageDetailBinding>inflateInternal(inflater, R.layout.list_header_forum_post_text_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListHeaderForumPostTextImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListHeaderForumPostTextImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ListHeaderForumPostTextImageDetailBinding>inflateInternal(inflater, R.layout.list_header_forum_post_text_image_detail, null, false, component);
  }

  public static ListHeaderForumPostTextImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHeaderForumPostTextImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root view inflated from this layout; the library result is cast to this
    // type.
    return (ListHeaderForumPostTextImageDetailBinding)bind(component, view, R.layout.list_header_forum_post_text_image_detail);
  }
}
