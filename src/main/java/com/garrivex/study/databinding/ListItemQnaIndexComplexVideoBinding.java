/*
 * Holds the typed view references of the list_item_qna_index_complex_video layout and the static
 * factories that produce them. The video part is a PercentVideoLayout holding a background image,
 * a MdfPureVideoView and a control view, next to the shared user, status and selection views. The
 * inflate and bind overloads without a component resolve DataBindingUtil's default component. They
 * then delegate to the deprecated overloads, which pass this layout's resource id to
 * inflateInternal or ViewDataBinding.bind. The references are assigned once by the protected
 * constructor, which a subclass calls after locating the views.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemQnaIndexComplexVideoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure;
    @NonNull
    public final dev.droidx.app.ui.widget.NetworkImageView ivVideoBgHolder;
    @NonNull
    public final dev.droidx.app.ui.widget.PercentVideoLayout layoutGroupVideo;
    @NonNull
    public final android.widget.TextView tvSolutionStatus;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTopic;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Declared as plain View, so only View methods are available on the control without a cast.
     */
    @NonNull
    public final View videoViewControl;
    @NonNull
    public final dev.droidx.app.ui.widget.MdfPureVideoView videoViewHolder;
  /**
   * Eleven views are stored in parameter order, so a subclass must pass them in exactly this order
   * to avoid mismatched fields; _localFieldCount goes to the parent unchanged.
   */
  protected ListItemQnaIndexComplexVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView checkboxSelect, dev.droidx.app.ui.widget.NetworkCircleImageView ivFigure, dev.droidx.app.ui.widget.NetworkImageView ivVideoBgHolder, dev.droidx.app.ui.widget.PercentVideoLayout layoutGroupVideo, android.widget.TextView tvSolutionStatus, android.widget.TextView tvStatus, android.widget.TextView tvSubject, android.widget.TextView tvTopic, android.widget.TextView tvUserName, View videoViewControl, dev.droidx.app.ui.widget.MdfPureVideoView videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.ivVideoBgHolder = ivVideoBgHolder;
    this.layoutGroupVideo = layoutGroupVideo;
    this.tvSolutionStatus = tvSolutionStatus;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.videoViewControl = videoViewControl;
    this.videoViewHolder = videoViewHolder;
  }
  @NonNull
  public static ListItemQnaIndexComplexVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the four-argument overload keeps one path into inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root gives the layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated tree; root may be null.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexVideoBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_video, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListItemQnaIndexComplexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemQnaIndexComplexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false yield a detached tree with no parent-derived layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<ListItemQnaIndexComplexVideoBinding>inflateInternal(inflater, com.garrivex.study.R.layout.list_item_qna_index_complex_video, null, false, bindingComponent);
  }
  public static ListItemQnaIndexComplexVideoBinding bind(@NonNull View view) {
    // Looks up the default component so callers can bind with just the view.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemQnaIndexComplexVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast is valid only when view was inflated from list_item_qna_index_complex_video.
    return (ListItemQnaIndexComplexVideoBinding)bind(bindingComponent, view, com.garrivex.study.R.layout.list_item_qna_index_complex_video);
  }
}
