/*
 * Holds typed references to five views of the list_item_forum_post_subreview_display_text layout:
 * an avatar image, a user info group, and three text views for time, review and user name. Static
 * inflate overloads build the binding from the layout, and bind attaches it to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to a deprecated overload that passes this layout's id to ViewDataBinding.
 * The constructor only stores the views it receives, so a concrete subclass must locate each one
 * first.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;

public abstract class ListItemForumPostSubreviewDisplayTextBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final RelativeLayout layoutGroupUserInfo;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each view parameter to the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected ListItemForumPostSubreviewDisplayTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkCircleImageView ivFigure,
      RelativeLayout layoutGroupUserInfo, TextView tvPostTime, TextView tvReview,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.layoutGroupUserInfo = layoutGroupUserInfo;
    this.tvPostTime = tvPostTime;
    this.tvReview = tvReview;
    this.tvUserName = tvUserName;
  }

  /**
   * Parentless inflation: no layout parameters from a parent are applied and nothing is attached.
   */
  @NonNull
  public static ListItemForumPostSubreviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends this layout's id with parent null and attachToParent false to inflateInternal;
   * bindingComponent may be null.
   */
  @Deprecated
  @NonNull
  public static ListItemForumPostSubreviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostSubreviewDisplayTextBinding>inflateInternal(inflater, R.layout.list_item_forum_post_subreview_display_text, null, false, bindingComponent);
  }

  /**
   * With the parent given, the root's layout parameters are resolved against it. attachToParent
   * false leaves the add to the caller.
   */
  @NonNull
  public static ListItemForumPostSubreviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumPostSubreviewDisplayTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemForumPostSubreviewDisplayTextBinding>inflateInternal(inflater, R.layout.list_item_forum_post_subreview_display_text, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemForumPostSubreviewDisplayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from list_item_forum_post_subreview_display_text.
   */
  @Deprecated
  public static ListItemForumPostSubreviewDisplayTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemForumPostSubreviewDisplayTextBinding)bind(bindingComponent, view, R.layout.list_item_forum_post_subreview_display_text);
  }
}
