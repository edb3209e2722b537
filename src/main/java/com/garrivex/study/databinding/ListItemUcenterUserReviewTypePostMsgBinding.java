/*
 * Binding type for list_item_ucenter_user_review_type_post_msg. It exposes no child views, only
 * the root that ViewDataBinding holds. The inflate overloads create a new view tree, and bind
 * wraps an existing one. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component. That overload then calls into ViewDataBinding with this layout's id.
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

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_user_review_type_post_msg.
 */
public abstract class ListItemUcenterUserReviewTypePostMsgBinding extends ViewDataBinding {
  /**
   * Sets no view fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemUcenterUserReviewTypePostMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated view becomes a child of root; otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserReviewTypePostMsgBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_review_type_post_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is returned detached.
    return ViewDataBinding.<ListItemUcenterUserReviewTypePostMsgBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_review_type_post_msg, null, false, component);
  }

  public static ListItemUcenterUserReviewTypePostMsgBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterUserReviewTypePostMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_item_ucenter_user_review_type_post_msg.
    return (ListItemUcenterUserReviewTypePostMsgBinding)bind(component, view, R.layout.list_item_ucenter_user_review_type_post_msg);
  }
}
