/*
 * Presents the eight views of the list_item_ucenter_typed_msg_of_review layout, among them a
 * FrameLayout container and a count text, as public final fields. It also provides static helpers
 * that inflate that layout or bind to an existing view. The inflate overloads chain down to
 * inflateInternal with this layout id. The bind overloads chain down to ViewDataBinding.bind with
 * the same id. A concrete subclass passes the found views into the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;

/**
 * Abstract; only the inflate and bind helpers hand out instances, and those are concrete
 * subclasses.
 */
public abstract class ListItemUcenterTypedMsgOfReviewBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout layoutReviewContainer;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvReviewCnt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fields are final and set only here. ListItemUcenterTypedMsgOfReviewBindingImpl must pass its
   * views in exactly this parameter order.
   */
  protected ListItemUcenterTypedMsgOfReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView ivCover, NetworkCircleImageView ivFigure,
      ImageView ivPlay, FrameLayout layoutReviewContainer, TextView tvDateline,
      TextView tvPostSubject, TextView tvReviewCnt, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFigure = ivFigure;
    this.ivPlay = ivPlay;
    this.layoutReviewContainer = layoutReviewContainer;
    this.tvDateline = tvDateline;
    this.tvPostSubject = tvPostSubject;
    this.tvReviewCnt = tvReviewCnt;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the item view comes back detached, without parent layout
    // params.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of every inflate path; the layout id picks the layout and therefore the binding
    // built for it.
    return ViewDataBinding.<ListItemUcenterTypedMsgOfReviewBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_review, root, attachToRoot, component);
  }

  public static ListItemUcenterTypedMsgOfReviewBinding bind(@NonNull View view) {
    // Same default-component pattern as inflate, for views already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterTypedMsgOfReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this type.
    return (ListItemUcenterTypedMsgOfReviewBinding)bind(component, view, R.layout.list_item_ucenter_typed_msg_of_review);
  }
}
