/*
 * Gives typed, non-null access to the four views of
 * R.layout.layout_inflate_forum_post_publish_pick_video: an ImageView, a NetworkCornerImageView, a
 * FrameLayout and a RelativeLayout. Instances come from two paths. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with that layout id, and bind on an existing view goes
 * through ViewDataBinding.bind. Either path ends in a subclass constructor that fills the fields.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.NetworkCornerImageView;

/**
 * Holds typed references to the views of R.layout.layout_inflate_forum_post_publish_pick_video.
 */
public abstract class LayoutInflateForumPostPublishPickVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NetworkCornerImageView ivTarget;

  @NonNull
  public final FrameLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutVideoHolder;

  /**
   * The four views must be passed in the declared order. They are stored once and never
   * reassigned.
   */
  protected LayoutInflateForumPostPublishPickVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, NetworkCornerImageView ivTarget, FrameLayout layoutClose, RelativeLayout layoutVideoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivTarget = ivTarget;
    this.layoutClose = layoutClose;
    this.layoutVideoHolder = layoutVideoHolder;
  }

  @NonNull
  public static LayoutInflateForumPostPublishPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. The parent provides layout params, and the tree is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateForumPostPublishPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateForumPostPublishPickVideoBinding>inflateInternal(inflater, R.layout.layout_inflate_forum_post_publish_pick_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateForumPostPublishPickVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateForumPostPublishPickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<LayoutInflateForumPostPublishPickVideoBinding>inflateInternal(inflater, R.layout.layout_inflate_forum_post_publish_pick_video, null, false, component);
  }

  public static LayoutInflateForumPostPublishPickVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateForumPostPublishPickVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id selects which binding the base class builds for the
    // view.
    return (LayoutInflateForumPostPublishPickVideoBinding)bind(component, view, R.layout.layout_inflate_forum_post_publish_pick_video);
  }
}
