/*
 * Typed holder for the six id-bearing views of the fragment_study_room_entry layout, kept in final
 * fields that a subclass constructor fills once. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each short form supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * form that takes the component explicitly.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.widget.view.ColorfyImageView;

public abstract class FragmentStudyRoomEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnterHint;

  @NonNull
  public final ImageView ivStudyBrand;

  @NonNull
  public final LinearLayout layoutEnterHint;

  @NonNull
  public final ColorfyImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEnterHint;

  /**
   * Parameters follow field-name order, not the slot order of FragmentStudyRoomEntryBindingImpl's
   * id table, which passes slot 3 for ivEnterHint and slot 2 for toolbarClose. The two ImageViews
   * or the two TextViews could be swapped there without a compile error.
   */
  protected FragmentStudyRoomEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnterHint, ImageView ivStudyBrand, LinearLayout layoutEnterHint,
      ColorfyImageView toolbarClose, TextView toolbarTitle, TextView tvEnterHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnterHint = ivEnterHint;
    this.ivStudyBrand = ivStudyBrand;
    this.layoutEnterHint = layoutEnterHint;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.tvEnterHint = tvEnterHint;
  }

  @NonNull
  public static FragmentStudyRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStudyRoomEntryBinding>inflateInternal(inflater, R.layout.fragment_study_room_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyRoomEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyRoomEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyRoomEntryBinding>inflateInternal(inflater, R.layout.fragment_study_room_entry, null, false, component);
  }

  public static FragmentStudyRoomEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyRoomEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_study_room_entry inflation; the layout id
    // selects the binding class to create.
    return (FragmentStudyRoomEntryBinding)bind(component, view, R.layout.fragment_study_room_entry);
  }
}
