/*
 * Gives typed access to the views of the study phase display layout: the root coordinator, the
 * toolbar and its title, and a recycler view inside a swipe-refresh container. All the static
 * inflate and bind methods target the activity_study_phase_display layout and delegate to
 * ViewDataBinding, which returns the concrete subclass. That subclass passes the resolved views
 * into the protected constructor, where each final field is assigned once.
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

import dev.droidx.app.ui.widget.MdfToolbar;
import dev.droidx.widget.list.TdRecyclerView;

public abstract class ActivityStudyPhaseDisplayBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final TdRecyclerView recyclerView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the concrete
   * subclass passes 0. Each view is stored exactly as passed.
   */
  protected ActivityStudyPhaseDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout layoutRootCoordinator,
      SwipeRefreshLayout layoutSwipeRefresh, TdRecyclerView recyclerView, MdfToolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityStudyPhaseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component, which inflateInternal receives
   * together with the layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityStudyPhaseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPhaseDisplayBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_phase_display, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ActivityStudyPhaseDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyPhaseDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPhaseDisplayBinding>inflateInternal(inflater, com.garrivex.study.R.layout.activity_study_phase_display, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static ActivityStudyPhaseDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPhaseDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for any layout id, so the result is cast to this
    // type.
    return (ActivityStudyPhaseDisplayBinding)bind(component, view, com.garrivex.study.R.layout.activity_study_phase_display);
  }
}
