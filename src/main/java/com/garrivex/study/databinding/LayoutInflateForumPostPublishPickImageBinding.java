/*
 * Exposes the single GridView of R.layout.layout_inflate_forum_post_publish_pick_image as a typed,
 * non-null field and supplies static ways to inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The base class uses that id to build a concrete subclass
 * that fills the field.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

/**
 * Holds typed references to the views of R.layout.layout_inflate_forum_post_publish_pick_image.
 */
public abstract class LayoutInflateForumPostPublishPickImageBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridViewImages;

  /**
   * Called by a subclass that has already located the grid; the local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutInflateForumPostPublishPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridViewImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewImages = gridViewImages;
  }

  @NonNull
  public static LayoutInflateForumPostPublishPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateForumPostPublishPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateForumPostPublishPickImageBinding>inflateInternal(inflater, R.layout.layout_inflate_forum_post_publish_pick_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInflateForumPostPublishPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is not attached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInflateForumPostPublishPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInflateForumPostPublishPickImageBinding>inflateInternal(inflater, R.layout.layout_inflate_forum_post_publish_pick_image, null, false, component);
  }

  public static LayoutInflateForumPostPublishPickImageBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInflateForumPostPublishPickImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInflateForumPostPublishPickImageBinding)bind(component, view, R.layout.layout_inflate_forum_post_publish_pick_image);
  }
}
