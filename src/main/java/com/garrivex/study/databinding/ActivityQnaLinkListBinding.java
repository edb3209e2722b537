/*
 * Gives typed access to the views of the activity_qna_link_list layout: a toolbar, a filter area
 * with two text views, a swipe-to-refresh list and an empty-state container. Fields are final and
 * set once by the protected constructor, which a subclass calls with the views it found. Overloads
 * of inflate and bind without a component pass DataBindingUtil's default component, and the rest
 * hand R.layout.activity_qna_link_list to ViewDataBinding.
 */
package com.garrivex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import dev.droidx.widget.view.shapefy.ShapefyRelativeLayout;

public abstract class ActivityQnaLinkListBinding extends ViewDataBinding {
  @NonNull
  public final ShapefyRelativeLayout layoutQnaFilter;

  @NonNull
  public final CoordinatorLayout layoutRootCoordinator;

  /**
   * The binding only holds this container; nothing in this class changes its visibility.
   */
  @NonNull
  public final FrameLayout layoutStateEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final NpRecyclerView recyclerView;

  @NonNull
  public final MdfToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterSel;

  /**
   * Views arrive by position from the subclass. ActivityQnaLinkListBindingImpl passes them in this
   * exact order, so adding or moving a parameter needs the same change there.
   */
  protected ActivityQnaLinkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapefyRelativeLayout layoutQnaFilter, CoordinatorLayout layoutRootCoordinator,
      FrameLayout layoutStateEmpty, SwipeRefreshLayout layoutSwipeRefresh,
      NpRecyclerView recyclerView, MdfToolbar toolbar, TextView toolbarTitle, TextView tvFilterName,
      TextView tvFilterSel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutQnaFilter = layoutQnaFilter;
    this.layoutRootCoordinator = layoutRootCoordinator;
    this.layoutStateEmpty = layoutStateEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFilterName = tvFilterName;
    this.tvFilterSel = tvFilterSel;
  }

  @NonNull
  public static ActivityQnaLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every inflate ends in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityQnaLinkListBinding>inflateInternal(inflater, R.layout.activity_qna_link_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQnaLinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQnaLinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityQnaLinkListBinding>inflateInternal(inflater, R.layout.activity_qna_link_list, null, false, component);
  }

  public static ActivityQnaLinkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQnaLinkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_qna_link_list tree, because that layout id is
    // passed and the result is cast to this type.
    return (ActivityQnaLinkListBinding)bind(component, view, R.layout.activity_qna_link_list);
  }
}
