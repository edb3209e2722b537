/*
 * Exposes the four views of the classic study room seat list item, a NetworkCircleImageView, an
 * ImageView and two TextViews, as public final fields. It also provides static factories that
 * inflate the layout or bind an existing view. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass this layout's resource id to
 * inflateInternal or to the library's bind.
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

import dev.droidx.app.ui.widget.NetworkCircleImageView;

/**
 * Holds typed references to the views of R.layout.list_item_study_room_classic_seat.
 */
public abstract class ListItemStudyRoomClassicSeatBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final ImageView ivSelfAnchor;

  @NonNull
  public final TextView tvSitDownTip;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Arguments arrive in the order the subclass pulls them from its bindings array, slots 1 to 4.
   * The two TextView parameters share a type, so swapping them would still compile but wire the
   * wrong views.
   */
  protected ListItemStudyRoomClassicSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, ImageView ivSelfAnchor, TextView tvSitDownTip, TextView tvTimeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.ivSelfAnchor = ivSelfAnchor;
    this.tvSitDownTip = tvSitDownTip;
    this.tvTimeCount = tvTimeCount;
  }

  @NonNull
  public static ListItemStudyRoomClassicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomClassicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // view is not added to it.
    return ViewDataBinding.<ListItemStudyRoomClassicSeatBinding>inflateInternal(inflater, R.layout.list_item_study_room_classic_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudyRoomClassicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomClassicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are dropped and the view stays
    // detached.
    return ViewDataBinding.<ListItemStudyRoomClassicSeatBinding>inflateInternal(inflater, R.layout.list_item_study_room_classic_seat, null, false, component);
  }

  public static ListItemStudyRoomClassicSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyRoomClassicSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStudyRoomClassicSeatBinding)bind(component, view, R.layout.list_item_study_room_classic_seat);
  }
}
