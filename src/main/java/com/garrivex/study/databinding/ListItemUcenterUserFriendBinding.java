/*
 * Gives final, typed access to four views of list_item_ucenter_user_friend: an ImageView, a
 * NetworkImageView and two TextViews. Static factories inflate the layout or wrap a view already
 * inflated from it. Inflate overloads finish in ViewDataBinding.inflateInternal and bind overloads
 * in the base bind call, both using this layout id. DataBindingUtil.getDefaultComponent() is
 * passed when the caller gives no component. ListItemUcenterUserFriendBindingImpl supplies the
 * views through the protected constructor.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkImageView;

/**
 * Holds typed references to the views of R.layout.list_item_ucenter_user_friend.
 */
public abstract class ListItemUcenterUserFriendBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike ivCover, which is a NetworkImageView.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes bindings[1] as ivChat and bindings[2] as ivCover, then the two TextViews,
   * so the parameter order here must stay in step with that call.
   */
  protected ListItemUcenterUserFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChat, NetworkImageView ivCover, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * A null root drops the layout's own layout parameters.
   */
  @NonNull
  public static ListItemUcenterUserFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserFriendBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUcenterUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterUserFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemUcenterUserFriendBinding>inflateInternal(inflater, R.layout.list_item_ucenter_user_friend, null, false, component);
  }

  public static ListItemUcenterUserFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the base bind returns another class.
   */
  @Deprecated
  public static ListItemUcenterUserFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUcenterUserFriendBinding)bind(component, view, R.layout.list_item_ucenter_user_friend);
  }
}
