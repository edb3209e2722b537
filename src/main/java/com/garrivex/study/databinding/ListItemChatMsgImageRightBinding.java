/*
 * Declares the seven view fields exposed by a tree inflated from list_item_chat_msg_image_right,
 * plus the static entry points that produce them. The inflate overloads create a new tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Both routes end in
 * ViewDataBinding, which builds the concrete subclass that fills the fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkCornerImageView;
import dev.droidx.im.view.ChatPercentImageLayout;

/**
 * Holds typed references to the views of R.layout.list_item_chat_msg_image_right.
 */
public abstract class ListItemChatMsgImageRightBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null. The constructor sets each one once from the
   * views the subclass looked up, so callers can use them without null checks for the life of the
   * binding.
   */
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ImageView ivNetWarning;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final ChatPercentImageLayout layoutChatPercentImage;

  @NonNull
  public final FrameLayout layoutNetIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDateTips;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observer tracking; the view
   * arguments are assigned to the fields in parameter order.
   */
  protected ListItemChatMsgImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, ImageView ivNetWarning, NetworkCornerImageView ivTarget, ChatPercentImageLayout layoutChatPercentImage, FrameLayout layoutNetIndicator, ProgressBar progressBar, TextView tvDateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivNetWarning = ivNetWarning;
    this.ivTarget = ivTarget;
    this.layoutChatPercentImage = layoutChatPercentImage;
    this.layoutNetIndicator = layoutNetIndicator;
    this.progressBar = progressBar;
    this.tvDateTips = tvDateTips;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, a non-null root only lends
   * its layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ListItemChatMsgImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgImageRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_image_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ListItemChatMsgImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChatMsgImageRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemChatMsgImageRightBinding>inflateInternal(inflater, R.layout.list_item_chat_msg_image_right, null, false, component);
  }

  public static ListItemChatMsgImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMsgImageRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_chat_msg_image_right, because the lookup builds a binding
    // for the layout id passed here and the result is cast to this type.
    return (ListItemChatMsgImageRightBinding)bind(component, view, R.layout.list_item_chat_msg_image_right);
  }
}
