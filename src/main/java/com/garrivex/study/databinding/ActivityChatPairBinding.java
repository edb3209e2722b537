/*
 * Exposes the views of the activity_chat_pair layout as typed final fields, and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_chat_pair. Overloads without a component pass DataBindingUtil's default
 * component. The chat input bar include is kept as its own binding and registered as contained, so
 * its rebinds are tied to this binding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.study.R;

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.view.MdfFrameLayout;

/**
 * Abstract so the concrete subclass can locate the views and run the binding logic, while callers
 * work only with these typed fields.
 */
public abstract class ActivityChatPairBinding extends ViewDataBinding {
  @NonNull
  public final MdfFrameLayout layoutContentWrapper;

  @NonNull
  public final LayoutIncludeChatInputBarBinding layoutIncChatInputbar;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes views it has already found. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityChatPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MdfFrameLayout layoutContentWrapper, LayoutIncludeChatInputBarBinding layoutIncChatInputbar,
      CoordinatorLayout layoutRootCoordinator, SwipeRefreshLayout layoutSwipeRefresh,
      NpRecyclerView recyclerView, MdfToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentWrapper = layoutContentWrapper;
    this.layoutIncChatInputbar = layoutIncChatInputbar;
    // Registers the include as a child binding. Without this link, invalidations and rebinds of
    // the child would not be routed through this binding.
    setContainedBinding(this.layoutIncChatInputbar);
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityChatPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding object that the binding
    // mapper creates for it.
    return ViewDataBinding.<ActivityChatPairBinding>inflateInternal(inflater, R.layout.activity_chat_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the tree is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent layout params, so its root size
    // attributes are ignored until it is added somewhere.
    return ViewDataBinding.<ActivityChatPairBinding>inflateInternal(inflater, R.layout.activity_chat_pair, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of an activity_chat_pair tree.
   */
  public static ActivityChatPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind looks the binding class up by this layout id.
    return (ActivityChatPairBinding)bind(component, view, R.layout.activity_chat_pair);
  }
}
