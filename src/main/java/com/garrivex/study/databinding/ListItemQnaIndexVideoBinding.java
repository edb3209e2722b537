/*
 * Holds typed references to the views of a list row with an avatar, a rounded target image, a play
 * mask over that image and several text fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal with list_item_qna_index_video. Forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the bind overloads attach to a view already inflated
 * from this layout. The abstract class keeps only the nine views given to its constructor, so a
 * subclass must locate them.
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
import com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView;

import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkCornerImageView;

public abstract class ListItemQnaIndexVideoBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  /**
   * A plain ImageView, unlike the network image classes used for ivFigure and ivTarget.
   */
  @NonNull
  public final ImageView ivTargetPlayMask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  protected ListItemQnaIndexVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeSelColorfyImageView checkboxSelect, NetworkCircleImageView ivFigure,
      NetworkCornerImageView ivTarget, ImageView ivTargetPlayMask, TextView tvContent,
      TextView tvStatus, TextView tvSubject, TextView tvTopic, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.ivTarget = ivTarget;
    this.ivTargetPlayMask = ivTargetPlayMask;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ListItemQnaIndexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and no attachment, so no
    // parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQnaIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds and must stay paired with this
    // class.
    return ViewDataBinding.<ListItemQnaIndexVideoBinding>inflateInternal(inflater, R.layout.list_item_qna_index_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemQnaIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemQnaIndexVideoBinding>inflateInternal(inflater, R.layout.list_item_qna_index_video, null, false, component);
  }

  public static ListItemQnaIndexVideoBinding bind(@NonNull View view) {
    // For a view already inflated from list_item_qna_index_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQnaIndexVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout yields a
    // different binding type.
    return (ListItemQnaIndexVideoBinding)bind(component, view, R.layout.list_item_qna_index_video);
  }
}
