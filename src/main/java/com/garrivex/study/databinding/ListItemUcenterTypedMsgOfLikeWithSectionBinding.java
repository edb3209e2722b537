/*
 * Exposes the ten views of the list_item_ucenter_typed_msg_of_like_with_section layout as public
 * final fields, and supplies static inflate and bind entry points for that layout. It holds the
 * same eight views as ListItemUcenterTypedMsgOfLikeBinding plus a section name text and a divider
 * View. Each inflate overload ends in the four-argument version, which calls inflateInternal with
 * this layout id. Each bind overload ends in ViewDataBinding.bind with the same id. The subclass
 * supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.widget.view.ColorfyImageView;

/**
 * Cannot be constructed directly; callers receive a concrete subclass from the inflate or bind
 * helpers below.
 */
public abstract class ListItemUcenterTypedMsgOfLikeWithSectionBinding extends ViewDataBinding {
  @NonNull
  public final NetworkImageView ivCover;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ColorfyImageView ivOptLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvPostSubject;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vSectionDivider;

  /**
   * The parameter order here fixes the order in which
   * ListItemUcenterTypedMsgOfLikeWithSectionBindingImpl must pass its casted slots. The divider,
   * typed only as View, comes last.
   */
  protected ListItemUcenterTypedMsgOfLikeWithSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkImageView ivCover, NetworkCircleImageView ivFigure,
      ColorfyImageView ivOptLike, ImageView ivPlay, RecyclerView recyclerViewUsers,
      TextView tvDateline, TextView tvPostSubject, TextView tvSectionName, TextView tvUserName,
      View vSectionDivider) {
    // The local field count goes to the superclass unchanged; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFigure = ivFigure;
    this.ivOptLike = ivOptLike;
    this.ivPlay = ivPlay;
    this.recyclerViewUsers = recyclerViewUsers;
    this.tvDateline = tvDateline;
    this.tvPostSubject = tvPostSubject;
    this.tvSectionName = tvSectionName;
    this.tvUserName = tvUserName;
    this.vSectionDivider = vSectionDivider;
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so parent layout params are not applied to
    // the root.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When a non-null root is given with false,
    // the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path arrives here. The layout id must match this class, or the returned
    // binding is of another type and the typed result is wrong.
    return ViewDataBinding.<ListItemUcenterTypedMsgOfLikeWithSectionBinding>inflateInternal(inflater, R.layout.list_item_ucenter_typed_msg_of_like_with_section, root, attachToRoot, component);
  }

  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUcenterTypedMsgOfLikeWithSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, so the result is cast to this type.
    return (ListItemUcenterTypedMsgOfLikeWithSectionBinding)bind(component, view, R.layout.list_item_ucenter_typed_msg_of_like_with_section);
  }
}
