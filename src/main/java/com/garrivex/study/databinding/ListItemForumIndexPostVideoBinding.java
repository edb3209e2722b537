/*
 * Gives callers typed handles to ten views of the list_item_forum_index_post_video row, plus the
 * static inflate and bind entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The concrete subclass finds the views and passes them to
 * the protected constructor, which stores each one in a final field. After that the fields never
 * change for the life of the binding.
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
import com.garrivex.study.ui.base.widget.ThemeSelColorfyImageView;

import dev.droidx.app.ui.widget.MdfPureVideoView;
import dev.droidx.app.ui.widget.NetworkCircleImageView;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.app.ui.widget.PercentVideoLayout;

/**
 * Holds typed references to the views of R.layout.list_item_forum_index_post_video.
 */
public abstract class ListItemForumIndexPostVideoBinding extends ViewDataBinding {
  @NonNull
  public final ThemeSelColorfyImageView checkboxSelect;

  @NonNull
  public final NetworkCircleImageView ivFigure;

  @NonNull
  public final NetworkImageView ivVideoBgHolder;

  @NonNull
  public final PercentVideoLayout layoutGroupVideo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so callers get View methods unless they cast it themselves.
   */
  @NonNull
  public final View videoViewControl;

  @NonNull
  public final MdfPureVideoView videoViewHolder;

  /**
   * Stores each view the subclass passes in. Four parameters are TextView, so swapping tvStatus,
   * tvSubject, tvTopic or tvUserName would still compile; the subclass has to pass them in exactly
   * this order.
   */
  protected ListItemForumIndexPostVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemeSelColorfyImageView checkboxSelect, NetworkCircleImageView ivFigure, NetworkImageView ivVideoBgHolder, PercentVideoLayout layoutGroupVideo, TextView tvStatus, TextView tvSubject, TextView tvTopic, TextView tvUserName, View videoViewControl, MdfPureVideoView videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.ivFigure = ivFigure;
    this.ivVideoBgHolder = ivVideoBgHolder;
    this.layoutGroupVideo = layoutGroupVideo;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.videoViewControl = videoViewControl;
    this.videoViewHolder = videoViewHolder;
  }

  @NonNull
  public static ListItemForumIndexPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumIndexPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent layout params for the row, and with attachToRoot true the row is
    // also added to root.
    return ViewDataBinding.<ListItemForumIndexPostVideoBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemForumIndexPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForumIndexPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the row gets no parent layout params and is not attached, so the
    // caller must add it.
    return ViewDataBinding.<ListItemForumIndexPostVideoBinding>inflateInternal(inflater, R.layout.list_item_forum_index_post_video, null, false, component);
  }

  public static ListItemForumIndexPostVideoBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemForumIndexPostVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, which makes this cast hold.
    return (ListItemForumIndexPostVideoBinding)bind(component, view, R.layout.list_item_forum_index_post_video);
  }
}
