/*
 * Holds the study room material list item's circle image view and two text views. It also offers
 * static factories that inflate the layout or bind a view that already shows it. Each short
 * overload supplies DataBindingUtil's default component and forwards to its deprecated twin, so
 * every path ends in inflateInternal or the library bind with this layout's resource id.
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

/**
 * Holds typed references to the views of R.layout.list_item_study_room_material.
 */
public abstract class ListItemStudyRoomMaterialBinding extends ViewDataBinding {
  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The three views come from the subclass in array order: the image at slot 1, then the name and
   * user name text at slots 2 and 3.
   */
  protected ListItemStudyRoomMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, NetworkCircleImageView ivFigure, TextView tvName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFigure = ivFigure;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemStudyRoomMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; otherwise root only resolves its
    // layout parameters.
    return ViewDataBinding.<ListItemStudyRoomMaterialBinding>inflateInternal(inflater, R.layout.list_item_study_room_material, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudyRoomMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudyRoomMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemStudyRoomMaterialBinding>inflateInternal(inflater, R.layout.list_item_study_room_material, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static ListItemStudyRoomMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemStudyRoomMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemStudyRoomMaterialBinding)bind(component, view, R.layout.list_item_study_room_material);
  }
}
