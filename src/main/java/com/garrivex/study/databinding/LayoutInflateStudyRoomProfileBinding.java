/*
 * Provides typed, non-null handles to the eight views of
 * R.layout.layout_inflate_study_room_profile: one ImageView and seven TextViews. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and bind uses
 * ViewDataBinding.bind with the same id. Either way, callers get an instance whose fields a
 * subclass constructor has filled.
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

/**
 * Holds typed references to the views of R.layout.layout_inflate_study_room_profile.
 */
public abstract class LayoutInflateStudyRoomProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final TextView tvEditRoomNotice;

  @NonNull
  public final TextView tvRoomAuthor;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomSlogan;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvStatCreateDays;

  @NonNull
  public final TextView tvStatMtotal;

  /**
   * Parameter order must match what subclasses pass. Every field is final, so a binding never
   * switches to another view tree.
   */
  protected LayoutInflateStudyRoomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoomCover, TextView tvEditRoomNotice, TextView tvRoomAuthor, TextView tvRoomNotice, TextView tvRoomSlogan, TextView tvRoomTitle, TextView tvStatCreateDays, TextView tvStatMtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomCover = ivRoomCover;
    this.tvEditRoomNotice = tvEditRoomNotice;
    this.tvRoomAuthor = tvRoomAuthor;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomSlogan = tvRoomSlogan;
    this.tvRoomTitle = tvRoomTitle;
    this.tvStatCreateDays = tvStatCreateDays;
    this.tvStatMtotal = tvStatMtotal;
  }

  @NonNull
  public static LayoutInflateStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards; when attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateStudyRoomProfileBinding>inflateInternal(inflater, R.layout.layout_inflate_study_room_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // In this no-parent form the root is returned unattached, so the caller must set any layout
    // params it needs when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateStudyRoomProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateStudyRoomProfileBinding>inflateInternal(inflater, R.layout.layout_inflate_study_room_profile, null, false, component);
  }

  public static LayoutInflateStudyRoomProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateStudyRoomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInflateStudyRoomProfileBinding)bind(component, view, R.layout.layout_inflate_study_room_profile);
  }
}
