/*
 * Gives typed access to the views of the activity_chat_pair_history layout: a root coordinator, a
 * toolbar with its title, a content wrapper, a swipe-refresh container and a list. It has no
 * includes or observed fields. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_chat_pair_history, and the overloads without a component supply
 * DataBindingUtil's default one. The abstract class holds the fields, and its subclass finds the
 * views and fills them in.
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
 * Abstract so only the concrete subclass, which knows the view-to-slot mapping, can build
 * instances.
 */
public abstract class ActivityChatPairHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MdfFrameLayout layoutContentWrapper;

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
   * The field order here must match the argument order the subclass uses; swapping two views of
   * the same type would still compile.
   */
  protected ActivityChatPairHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MdfFrameLayout layoutContentWrapper,
      CoordinatorLayout layoutRootCoordinator, SwipeRefreshLayout layoutSwipeRefresh,
      NpRecyclerView recyclerView, MdfToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentWrapper = layoutContentWrapper;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout params for the inflated root.
   */
  @NonNull
  public static ActivityChatPairHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPairHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the binding mapper creates
    // for this id.
    return ViewDataBinding.<ActivityChatPairHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_pair_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPairHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root view unattached and without parent layout params.
    return ViewDataBinding.<ActivityChatPairHistoryBinding>inflateInternal(inflater, R.layout.activity_chat_pair_history, null, false, component);
  }

  /**
   * The view must be the root of an activity_chat_pair_history tree, or the base bind cannot find
   * a matching binding.
   */
  public static ActivityChatPairHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPairHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing the binding class by this layout id.
    return (ActivityChatPairHistoryBinding)bind(component, view, R.layout.activity_chat_pair_history);
  }
}
