/*
 * Binding type for list_item_ucenter_user_review_type_post_msg_with_section. It exposes no child
 * views beyond the root held by ViewDataBinding. The inflate overloads create a new view tree,
 * while bind attaches to a tree that already exists. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload with an explicit
 * component. That overload hands this layout's id to ViewDataBinding, which chooses the concrete
 * binding class.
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
 * Holds typed references to the views of R.layout.list_item_ucenter_user_review_type_post_msg_with_section.
 */
public abstract class ListItemUcenterUserReviewTypePostMsgWithSectionBinding extends ViewDataBinding {
  /**
   * There are no view fields; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ListItemUcenterUserReviewTypePostMsgWithSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent of the new view or only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component goes into inflateInternal together with this layout's id.
    return ViewDataBinding.<ListItemUcenterUserReviewTypePostMsgWithSectionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_review_type_post_msg_with_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a tree that is not attached anywhere.
    return ViewDataBinding.<ListItemUcenterUserReviewTypePostMsgWithSectionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_review_type_post_msg_with_section, null, false, component);
  }

  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding bind(@NonNull View view) {
    // view must be the root of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterUserReviewTypePostMsgWithSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from
    // list_item_ucenter_user_review_type_post_msg_with_section.
    return (ListItemUcenterUserReviewTypePostMsgWithSectionBinding)bind(component, view, R.layout.list_item_ucenter_user_review_type_post_msg_with_section);
  }
}
