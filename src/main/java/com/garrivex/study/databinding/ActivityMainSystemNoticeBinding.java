/*
 * Exposes the views of the activity_main_system_notice layout: a coordinator root, a
 * SwipeRefreshLayout, an NpRecyclerView, and a toolbar with its title TextView. Instances come
 * from the static inflate and bind methods. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_main_system_notice to ViewDataBinding. The protected constructor needs
 * every view already found by a subclass.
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

public abstract class ActivityMainSystemNoticeBinding extends ViewDataBinding {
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
   * _localFieldCount is how many observable fields ViewDataBinding tracks. The views follow
   * alphabetical field order, so a subclass matches each argument by name.
   */
  protected ActivityMainSystemNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout layoutRootCoordinator,
      SwipeRefreshLayout layoutSwipeRefresh, NpRecyclerView recyclerView, MdfToolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMainSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, keeping callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns it typed by the explicit type
    // argument. The tree is attached to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityMainSystemNoticeBinding>inflateInternal(inflater, R.layout.activity_main_system_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout_ attributes are
    // not yet resolved against a parent.
    return ViewDataBinding.<ActivityMainSystemNoticeBinding>inflateInternal(inflater, R.layout.activity_main_system_notice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ActivityMainSystemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSystemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (ActivityMainSystemNoticeBinding)bind(component, view, R.layout.activity_main_system_notice);
  }
}
