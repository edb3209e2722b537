/*
 * Exposes the views of the activity_main_video_display layout: a coordinator root, a
 * PercentVideoLayout, a ColorfyImageView, a plain View and an MdfPureVideoView. The static inflate
 * and bind methods are the entry points. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_main_video_display to ViewDataBinding. The protected constructor expects
 * a subclass to hand in each view already located.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfPureVideoView;
import dev.droidx.app.ui.widget.PercentVideoLayout;
import dev.droidx.widget.view.ColorfyImageView;

public abstract class ActivityMainVideoDisplayBinding extends ViewDataBinding {
  @NonNull
  public final PercentVideoLayout layoutGroupVideo;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final ColorfyImageView toolbarClose;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View videoViewControl;

  @NonNull
  public final MdfPureVideoView videoViewHolder;

  /**
   * The view arguments follow alphabetical field order. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks.
   */
  protected ActivityMainVideoDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PercentVideoLayout layoutGroupVideo,
      CoordinatorLayout layoutRootCoordinator, ColorfyImageView toolbarClose, View videoViewControl,
      MdfPureVideoView videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroupVideo = layoutGroupVideo;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.toolbarClose = toolbarClose;
    this.videoViewControl = videoViewControl;
    this.videoViewHolder = videoViewHolder;
  }

  @NonNull
  public static ActivityMainVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching the tree only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityMainVideoDisplayBinding>inflateInternal(inflater, R.layout.activity_main_video_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainVideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent view; forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainVideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root detached, so its layout params are resolved
    // only when the caller adds it to a parent.
    return ViewDataBinding.<ActivityMainVideoDisplayBinding>inflateInternal(inflater, R.layout.activity_main_video_display, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ActivityMainVideoDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainVideoDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the inherited bind returns for this layout id.
    return (ActivityMainVideoDisplayBinding)bind(component, view, R.layout.activity_main_video_display);
  }
}
